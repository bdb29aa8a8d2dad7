package ir.mimedex.stocktutorial.BasePack;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The parent of every screen. The screens call only AppCompatActivity's members on it.
 */
public class BaseActivity extends AppCompatActivity {
}
