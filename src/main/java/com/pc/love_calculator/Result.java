/*
 * Screen that turns two entered names into a repeatable love percentage and swings a gauge arrow
 * to show it, and also offers a share chooser and a button to the contact screen. flipIt first
 * flips the card between view1 and view2, then Calculate reads both name fields, derives the score
 * from seeded Random values, writes it into view2 and rotates the arrow.
 */
package com.pc.love_calculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class Result extends AppCompatActivity {

    ImageView view1;
    TextView view2;
    EditText name1, name2;
    Button cont, share;
    ImageView arrow;
    /**
     * Lower bound of the score; with 20 the score ranges from 20 to 99.
     */
    int minimumPer = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        view1 = findViewById(R.id.imageView1);
        view2 =findViewById(R.id.imageView2);
        name1 = findViewById(R.id.input_name);
        name2 = findViewById(R.id.input_name1);
        cont = findViewById(R.id.top);
        arrow = findViewById(R.id.imageView0);
        share = findViewById(R.id.send);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Come on! Download love calculator, put your love to a test and see if he is elected.\nShare love calculator\n click on this link and Download it\n\nhttps://play.google.com/store/apps/details?id=com.pc.love_calculator");
                startActivity(Intent.createChooser(sendIntent, "Send"));
            }
        });


        cont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplicationContext(), Contact_us.class);
                startActivity(myIntent);
            }
        });
    }

    /**
     * The card flips whether or not the names are filled in, because the flip runs before
     * Calculate checks them.
     */
    public void flipIt(View v)
    {
        flipCard();
        Calculate();

    }

    public  void flipCard()
    {
        FlipAnimation flipAnimation = new FlipAnimation(view1,view2);

        // When view1 is already GONE, the animation is reversed before it starts.
        if(view1.getVisibility() == View.GONE)
        {
            flipAnimation.reverse();
        }

        view1.startAnimation(flipAnimation);
    }
    public void Calculate()
    {


        if(!name1.getText().toString().isEmpty() && !name2.getText().toString().isEmpty()) {
            // Seeding with the lowercase name hashes makes the same pair always give the same result
            int person1;
            Random random1 = new Random(name1.getText().toString().toLowerCase().hashCode());
            person1 = random1.nextInt(100);
            int person2;
            Random random2 = new Random(name2.getText().toString().toLowerCase().hashCode());
            person2 = random2.nextInt(100);
            int per;
            // Adding the two values makes the seed independent of name order, so swapping the
            // names gives the same score.
            Random random3 = new Random(person1+person2);
            // nextInt(80) gives 0 to 79, and adding 20 gives 20 to 99.
            per = random3.nextInt(100-minimumPer) + minimumPer;

            Log.e(person1 + "love per " + person2,per + "");

            view2.setText(per + "%");

            // Maps the score onto a half circle: 50 gives 90 degrees, and 99 gives 17820 / 100 =
            // 178 in integer math.
            int degree = per * 180/100;
            // The arrow pivots at 90% of its own width and half its height.
            RotateAnimation rotate = new RotateAnimation(

                    0, degree,
                    Animation.RELATIVE_TO_SELF, 0.90f,
                    Animation.RELATIVE_TO_SELF, .5f);

            rotate.setDuration(5000);
            // Keeps the arrow at its final angle, and each new calculation starts the rotation
            // again from 0.
            rotate.setFillAfter(true);
            arrow.startAnimation(rotate);
        }
        else{
            // Shown when either name field is empty.
            Toast.makeText(getApplicationContext(),
                    "Please Enter The Name!!!)", Toast.LENGTH_LONG)
                    .show();
        }

    }
}
