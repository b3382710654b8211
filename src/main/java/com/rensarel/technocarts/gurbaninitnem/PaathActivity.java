package com.rensarel.technocarts.gurbaninitnem;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the text of the bani whose key GurbaniList_Adapter sends under "value": res/raw/KEY.txt.
 */
public class PaathActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paath);

        String value = getIntent().getStringExtra("value");
        int id = getResources().getIdentifier(value, "raw", getPackageName());
        try (InputStream in = getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            ((TextView) findViewById(R.id.paath_text)).setText(out.toString("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
