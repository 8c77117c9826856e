package i;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the app's activity base class i.BaseActivity, left out of the recovered sources:
 * a plain AndroidX AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
