// Stand-in for androidx.activity's ComponentActivity, as far as the code uses it: an Activity.
package unnamed;

import android.app.Activity;

/**
 * Has no lifecycle, saved state or back handling, unlike androidx.activity's ComponentActivity.
 */
public class ComponentActivity extends Activity {
}
