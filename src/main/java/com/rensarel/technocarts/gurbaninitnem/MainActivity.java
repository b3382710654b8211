package com.rensarel.technocarts.gurbaninitnem;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rensarel.technocarts.gurbaninitnem.adapter.GurbaniList_Adapter;
import com.rensarel.technocarts.gurbaninitnem.models.Bani_Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: a button that opens today's Hukamnama, and the list of banis, whose names come
 * in the order of GurbaniList_Adapter's "value" keys.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.hukamnama_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Hukamnama.class));
            }
        });

        String[] names = getResources().getStringArray(R.array.bani_names_pbi);
        String[] namesEng = getResources().getStringArray(R.array.bani_names_en);
        List<Bani_Model> baniList = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            baniList.add(new Bani_Model(R.drawable.book, names[i], namesEng[i]));
        }

        RecyclerView recyclerView = findViewById(R.id.bani_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new GurbaniList_Adapter(this, baniList));
    }
}
