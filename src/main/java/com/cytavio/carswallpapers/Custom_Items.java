package com.cytavio.carswallpapers;

/**
 * One wallpaper of the grid, given by the URL of its image.
 */
public class Custom_Items {

    private String url;

    public Custom_Items(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
