package com.norrarix.shot.on.vivo.model;

import java.util.ArrayList;

/**
 * Values shared across screens for the life of the process.
 */
public class Constant {

    /**
     * Where ActivityCategorySticker asks for the sticker categories. The system property
     * sticker.server points it at another server, such as the stand-in in stubs/sticker-server.
     */
    public static String stickerServer = System.getProperty("sticker.server", "http://sticker-server.example/GetStorySticker");

    /**
     * The sticker categories fetched once from the server, in the order it sent them.
     */
    public static ArrayList<WallpaperModel> stickerlist = new ArrayList<>();
}
