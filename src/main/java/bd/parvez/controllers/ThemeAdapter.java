/*
 * Backs a grid of theme swatches. getView paints each cell with its theme's colour and shows a
 * check icon on the cell whose theme id equals selectedTheme. Taps on a swatch go to the
 * registered SetOnclickListener, and updateSelectedTheme moves the check by storing the new id and
 * redrawing every cell.
 */
package bd.parvez.controllers;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;

import bd.parvez.models.Theme;
import bd.parvez.numbersystem.R;

import java.util.ArrayList;

public class ThemeAdapter extends BaseAdapter {
    private SetOnclickListener setOnclickListener;

    public void dataChanged() {
        notifyDataSetChanged();
    }

    private Activity activity;
    private ArrayList<Theme> themes;

    private LayoutInflater inflater;
    private int selectedTheme;

    public ThemeAdapter(ArrayList<Theme> themeArrayList, Activity activity, int selectedTheme) {
        this.themes = themeArrayList;
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectedTheme = selectedTheme;
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public Object getItem(int i) {
        return themes.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are the theme ids, the same values that are compared against selectedTheme.
        return themes.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled cell is reused as is; its background, icon and click handler are all set
        // again below, so nothing from its earlier theme carries over.
        if (view == null)
            view = inflater.inflate(R.layout.custom_theme_item, viewGroup, false);

        final Theme theme = themes.get(i);
        final AppCompatImageView imageView = view.findViewById(R.id.grid_single);
        // Context.getColor exists from API 23; older devices use the Resources overload.
        imageView.setBackgroundColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? activity.getColor(theme.getColor()) : activity.getResources().getColor(theme.getColor()));

        if (theme.getId() == selectedTheme) {
            imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_check));
        } else {
            imageView.setImageDrawable(null);
        }

        // setOnclickListener has to be called before cells can be tapped, since this handler calls
        // the listener without a null check.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnclickListener.onItemSelected(imageView, theme, i);
            }
        });

        return view;
    }

    public void setOnclickListener(SetOnclickListener setOnclickListener) {
        this.setOnclickListener = setOnclickListener;
    }

    public void updateSelectedTheme(int selectedTheme) {
        this.selectedTheme = selectedTheme;
        dataChanged();
    }

    public interface SetOnclickListener {
        public void onItemSelected(AppCompatImageView view, Theme themeData, int position);
    }
}
