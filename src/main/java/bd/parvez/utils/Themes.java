package bd.parvez.utils;

import bd.parvez.models.Theme;
import bd.parvez.numbersystem.R;

import java.util.ArrayList;

/**
 * The themes offered in the drawer's theme grid. The first one is the default.
 */
public class Themes {

    public static ArrayList<Theme> getThemes() {
        ArrayList<Theme> themes = new ArrayList<>();
        themes.add(new Theme("Blue", R.style.AppTheme, R.color.themeBlue));
        themes.add(new Theme("Red", R.style.AppTheme_Red, R.color.themeRed));
        themes.add(new Theme("Green", R.style.AppTheme_Green, R.color.themeGreen));
        themes.add(new Theme("Purple", R.style.AppTheme_Purple, R.color.themePurple));
        themes.add(new Theme("Teal", R.style.AppTheme_Teal, R.color.themeTeal));
        themes.add(new Theme("Orange", R.style.AppTheme_Orange, R.color.themeOrange));
        themes.add(new Theme("Brown", R.style.AppTheme_Brown, R.color.themeBrown));
        themes.add(new Theme("Gray", R.style.AppTheme_Gray, R.color.themeGray));
        return themes;
    }

    /**
     * The style of the theme saved under that name; the default theme's for a null or unknown
     * name.
     */
    public static int getThemeId(String name) {
        ArrayList<Theme> themes = getThemes();
        for (Theme theme : themes) {
            if (theme.getName().equals(name)) {
                return theme.getId();
            }
        }
        return themes.get(0).getId();
    }
}
