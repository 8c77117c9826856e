// Stand-in for the app's activity base class i.BaseActivity, left out of the recovered sources:
// a plain AndroidX AppCompatActivity.
package i;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
