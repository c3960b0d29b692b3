package com.norrarix.shot.on.vivo.model;

/**
 * One colour swatch: the colour value and whether it is the selected one.
 */
public class ColorModel {
    int colorName;
    boolean colorSelect;

    public ColorModel(int colorName, boolean colorSelect) {
        this.colorName = colorName;
        this.colorSelect = colorSelect;
    }

    public int getColorName() {
        return colorName;
    }

    public boolean isColorSelect() {
        return colorSelect;
    }

    public void setColorSelect(boolean colorSelect) {
        this.colorSelect = colorSelect;
    }
}
