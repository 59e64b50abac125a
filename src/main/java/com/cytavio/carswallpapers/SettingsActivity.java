/*
 * Builds its screen in code, with no layout file. Each tap uses its position as an index into two
 * parallel resource arrays, color_values and color_themes, so their entries must follow the order
 * of color_names. The results go into Constant's static fields.
 */
package com.cytavio.carswallpapers;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the app's colours. A tap makes that colour and its theme the setting in Constant, then
 * brings back the main screen, created anew so that it applies them.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.color_names)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both arrays are read again on each tap; a position past the end of color_values
                // would throw here.
                int[] colors = getResources().getIntArray(R.array.color_values);
                TypedArray themes = getResources().obtainTypedArray(R.array.color_themes);
                Constant.color = colors[position];
                // If the entry at this position holds no resource id, the theme falls back to
                // AppTheme while the colour is still taken from colors.
                Constant.theme = themes.getResourceId(position, R.style.AppTheme);
                // The TypedArray is pooled, so it is recycled once the id has been read and must
                // not be touched afterwards.
                themes.recycle();
                Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                // With the default launch mode, CLEAR_TOP finishes an existing MainActivity and
                // creates it again, so the new Constant values are read.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                // Finishing keeps the settings list out of the back stack.
                finish();
            }
        });
        setContentView(listView);
    }
}
