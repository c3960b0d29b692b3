package com.norrarix.shot.on.vivo.model;

/**
 * One sticker category: its name, its thumbnail URL, and its sticker URLs joined by commas.
 */
public class WallpaperModel {
    String category;
    String thume;
    String images;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getThume() {
        return thume;
    }

    public void setThume(String thume) {
        this.thume = thume;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
