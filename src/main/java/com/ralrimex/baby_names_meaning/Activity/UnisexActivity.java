/*
 * Loads the unisex records from DB and copies each one into a ModelName. The records are then
 * shown through NameAllAdapter in a vertical list under a fixed title.
 */
package com.ralrimex.baby_names_meaning.Activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralrimex.baby_names_meaning.Adepter.NameAllAdapter;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.Model.DataBaseModel;
import com.ralrimex.baby_names_meaning.Model.ModelName;
import com.ralrimex.baby_names_meaning.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The names given to both boys and girls, one row for each record.
 */
@EActivity(R.layout.activity_names)
public class UnisexActivity extends AppCompatActivity {

    @ViewById(R.id.txt_title)
    CustomBoldTextView titleView;
    @ViewById(R.id.rvNames)
    RecyclerView namesList;

    @AfterViews
    public void init() {
        titleView.setText("Unisex Names");
        DB dataBaseHelper = new DB(this);
        try {
            // Builds the database from its asset on first use. An IOException here is only logged.
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // ModelName takes its fields in this order: id, rating, name, origin, pronunciation,
        // meaning, rank, gender. Four of these are Strings, so swapping two of them would still
        // compile but would show the wrong text.
        List<ModelName> listName = new ArrayList<>();
        for (DataBaseModel name : dataBaseHelper.getUnisexNames()) {
            listName.add(new ModelName(name.getB_assigned_id(), name.getB_rating(), name.getB_name(), name.getO_origin_name(),
                    name.getB_pronunciation(), name.getB_Meaning(), name.getT_rank(), name.getB_gender()));
        }
        // The RecyclerView lays out no rows until a layout manager is set.
        namesList.setLayoutManager(new LinearLayoutManager(this));
        namesList.setAdapter(new NameAllAdapter(this, listName));
    }
}
