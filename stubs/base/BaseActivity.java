// Stand-in for the app's activity base class base.BaseActivity, left out of the recovered sources:
// a plain AndroidX AppCompatActivity.
package base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
