/*
 * Collects two names, two detail texts and two photos, then on a category tap copies them into the
 * shared Global and opens Test_result_activity. Photos travel a separate path: a tap on a photo
 * slot starts a system picker for result, and onActivityResult decodes the returned image, shows
 * it in that slot and stores it in Global at once. Text, by contrast, is read only at the moment
 * of the tap, so the last edits count and an empty field gives an empty string.
 */
package com.pelrevo.love.calculator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.lovecalculator.pelrevo.lovecalculatorprank.R;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;

public class Pelrevo_Start_activity extends AppCompatActivity {

    //Request codes of the two photo picks
    static final int YOUR_PHOTO = 1, PARTNER_PHOTO = 2;

    EditText your_name, partner_name, your_detail, partner_detail;
    ImageView your_photo, partner_photo;
    Global mGlobal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_activity);
        // The cast holds only while the manifest names Global as the application class; otherwise
        // it throws ClassCastException here.
        mGlobal = (Global) getApplication();

        your_name = findViewById(R.id.your_name);
        partner_name = findViewById(R.id.partner_name);
        your_detail = findViewById(R.id.your_detail);
        partner_detail = findViewById(R.id.partner_detail);
        your_photo = findViewById(R.id.your_photo);
        partner_photo = findViewById(R.id.partner_photo);

        View.OnClickListener pickPhoto = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                // One listener serves both slots: the clicked view picks the request code, and any
                // view other than your_photo counts as the partner's.
                startActivityForResult(pick, view == your_photo ? YOUR_PHOTO : PARTNER_PHOTO);
            }
        };
        your_photo.setOnClickListener(pickPhoto);
        partner_photo.setOnClickListener(pickPhoto);

        // Keys, drawables, colours and labels are parallel lists indexed by grid position, so they
        // must keep the same order and length; position 2, for example, is the number cell and
        // yields category_keys[2], which the test expects to be Number_Match.
        final String[] category_keys = getResources().getStringArray(R.array.category_keys);
        GridView category_grid = findViewById(R.id.category_grid);
        category_grid.setAdapter(new Custom_grid_sticker_adapter(this,
                new ArrayList<>(Arrays.asList(R.drawable.category_names, R.drawable.category_photo,
                        R.drawable.category_number, R.drawable.category_horoscope, R.drawable.category_dob)),
                new ArrayList<>(Arrays.asList(R.color.category_names, R.color.category_photo,
                        R.color.category_number, R.color.category_horoscope, R.color.category_dob)),
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.category_labels)))));

        category_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each detail serves as the date of birth and as the number or sign of its side;
                // the result screen shows the one that the category reads.
                String your = your_detail.getText().toString();
                String partner = partner_detail.getText().toString();
                mGlobal.set_yourname(your_name.getText().toString());
                mGlobal.set_partnername(partner_name.getText().toString());
                mGlobal.set_yourdob(your);
                mGlobal.sethoro_category(your);
                mGlobal.set_partnerdob(partner);
                mGlobal.sethoro_category1(partner);
                mGlobal.set_appcategory(category_keys[position]);
                startActivity(new Intent(Pelrevo_Start_activity.this, Test_result_activity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no URI leaves the slot and Global as they were.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            // If the content isn't a decodable image, decodeStream returns null, which clears the
            // slot and stores null in Global.
            Bitmap photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            if (requestCode == YOUR_PHOTO) {
                your_photo.setImageBitmap(photo);
                mGlobal.setfinalImage(photo);
            } else if (requestCode == PARTNER_PHOTO) {
                partner_photo.setImageBitmap(photo);
                mGlobal.setfinalImage1(photo);
            }
        } catch (FileNotFoundException e) {
            // A URI that can't be opened only logs the error; the earlier photo stays in the slot
            // and in Global.
            e.printStackTrace();
        }
    }
}
