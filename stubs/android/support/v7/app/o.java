// Stand-in for the support library's AppCompatActivity under its shrunk name (v7.app.o).
package android.support.v7.app;

public class o extends AppCompatActivity {
}
