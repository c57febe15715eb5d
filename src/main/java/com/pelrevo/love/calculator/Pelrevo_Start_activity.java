package com.pelrevo.love.calculator;

import androidx.appcompat.app.AppCompatActivity;

public class Pelrevo_Start_activity extends AppCompatActivity {
}
