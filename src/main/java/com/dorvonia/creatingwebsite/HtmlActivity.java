/*
 * Shows the activity_html layout and nothing else; there are no handlers, ads or navigation here.
 */
package com.dorvonia.creatingwebsite;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HtmlActivity extends AppCompatActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
    }
}
