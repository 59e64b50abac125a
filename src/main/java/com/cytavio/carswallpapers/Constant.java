package com.cytavio.carswallpapers;

/**
 * The colour setting that SettingsActivity changes and MainActivity applies: the theme and the
 * toolbar colour. The defaults are AppTheme and its colorPrimary.
 */
public class Constant {
    public static int theme = R.style.AppTheme;
    public static int color = 0xFF3F51B5;
}
