/*
 * Shows a one-column list of game categories built from the parallel CategoryNames and
 * CategoryImages arrays through AdapterGame. Besides back navigation, it wires two views to
 * AppNextADs. The callad view calls opengamezopPortal, and the imgadview image calls
 * openqurekaPortal after Glide loads R.drawable.bb into it.
 */
package com.norrarix.shot.on.vivo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.admodel.AppNextADs;
import com.norrarix.shot.on.vivo.adpater.AdapterGame;

public class ActivityGameCategory extends AppCompatActivity {
    RecyclerView rv_Game;
    /**
     * CategoryNames and CategoryImages are parallel arrays: label i goes with image i. Both have 11
     * entries, so adding to one means adding to the other at the same position.
     */
    public static String[] CategoryNames = {"New Games", "Best Games", "Arcade Games", "Racing Games", "Sport Games", "Match 3 Games", "Girls Games", "Jump & Run", "Bubble Shooter", "Puzzle Games", "Quize Games",};
    /**
     * The trailing comma after the last element is allowed in Java array initializers and adds no
     * empty entry.
     */
    public static int[] CategoryImages = {R.mipmap.btn_new, R.mipmap.btn_best, R.mipmap.btn_ag, R.mipmap.btn_racing, R.mipmap.btn_sport, R.mipmap.btn_3_game, R.mipmap.btn_girls, R.mipmap.btn_jump, R.mipmap.btn_bubble, R.mipmap.btn_puzzle, R.mipmap.btn_quiz,};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_category);

        rv_Game = findViewById(R.id.rv_Game);

        // Images come first and names second, matching setGameList's parameter order.
        setGameList(CategoryImages, CategoryNames);

        findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.callad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNextADs.getInstance().opengamezopPortal(ActivityGameCategory.this);
            }
        });

        findViewById(R.id.imgadview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNextADs.getInstance().openqurekaPortal(ActivityGameCategory.this);
            }
        });

        // Same view as the click listener above; this lookup is only for loading the image.
        ImageView imgadview = findViewById(R.id.imgadview);

        Glide.with(ActivityGameCategory.this).load(R.drawable.bb).into(imgadview);

    }

    /**
     * A GridLayoutManager with span count 1 lays items out like a vertical list, and
     * setHasFixedSize tells the RecyclerView that adapter changes will not change its own size.
     * Any exception during setup is printed and not rethrown.
     */
    void setGameList(int[] GameImage, String[] GameNames) {
        try {
            rv_Game.setLayoutManager(new GridLayoutManager(ActivityGameCategory.this, 1));
            rv_Game.setHasFixedSize(true);
            AdapterGame adapterGame = new AdapterGame(ActivityGameCategory.this, GameImage, GameNames);
            rv_Game.setAdapter(adapterGame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
