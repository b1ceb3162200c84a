/*
 * Shows the return-details layout as a plain AppCompat screen, with no data loading or event
 * handling.
 */
package com.ralbevex.jqdby.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbevex.jqdby.R;

public class TheReturnDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_return_details);
    }
}
