// Stand-in for the app's activity base class i.j_2, left out of the recovered sources:
// a plain AndroidX AppCompatActivity.
package i;

import androidx.appcompat.app.AppCompatActivity;

public class j_2 extends AppCompatActivity {
}
