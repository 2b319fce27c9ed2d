package kr.caldavel.notavela;

import androidx.activity.ComponentActivity;

/** The app's single activity, the launcher entry. */
public class MainActivity extends ComponentActivity {
}
