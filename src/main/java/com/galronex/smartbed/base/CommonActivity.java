package com.galronex.smartbed.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common root of the app's activities. BaseActivity adds the title-bar helpers and the BaseView
 * methods; each activity binds its own views.
 */
public abstract class CommonActivity extends AppCompatActivity {
}
