package com.bribeza.base.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. The application's foreground listener gives screens of this type
 * (other than the splash) reward tracking and the hot-splash ad.
 */
public class BaseActivity extends AppCompatActivity {
}
