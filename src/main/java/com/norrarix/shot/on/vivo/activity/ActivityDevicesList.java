/*
 * Lets the user choose or type a device model name and hands it back through a static field. A
 * vertical RecyclerView lists prgmNameList via DevicesNameAdapter, and tapping a row only copies
 * that name into the edit box. Submit checks the box and writes the text to
 * ActivityHome.devicename. It then sets RESULT_OK without an intent and finishes, so the caller
 * must read the static field rather than result data.
 */
package com.norrarix.shot.on.vivo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrarix.shot.on.vivo.R;
import com.norrarix.shot.on.vivo.admodel.loadadsfullBanner;
import com.norrarix.shot.on.vivo.adpater.DevicesNameAdapter;

public class ActivityDevicesList extends AppCompatActivity {

    /**
     * Names are shown in this order and some occur more than once, so a click is identified by its
     * position, which indexes this same array in the row listener.
     */
    public static String[] prgmNameList = {"Vivo V19 Pro","Vivo iQOO 3","Vivo V17","Vivo iQOO Pro 5G","Vivo Nex 3","Vivo Z1 Pro","Vivo S1","Vivo V15 Pro","Vivo Y15","Vivo V15","Vivo Y12","Vivo Y17","Vivo Z1 Pro","Vivo Y91","Vivo V11 Pro","Vivo Y90","Vivo Y91i","Vivo Y93","Vivo V9","Vivo Y95","Vivo Y91","Vivo Y81","Vivo V11","Vivo V7 Plus","Vivo Y81i","Vivo Y12","Vivo NEX","Vivo Y71","Vivo Y83","Vivo V5","Vivo Z10","Vivo Y81","Vivo Y83","Vivo V9 Youth","Vivo V7","Vivo X21","Vivo Y71i","Vivo V9 Pro","Vivo Z5","Vivo Z5x","Vivo iQOO Neo","Vivo NEX 2","Vivo Z1","Vivo S1","Vivo Y3","Vivo iQOO Pro","Vivo Z1 Lite"};
    RecyclerView rvLogo;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices_list);

        setbanner();
        context=this;
        rvLogo=findViewById(R.id.rvLogo);

        final EditText edtName=findViewById(R.id.edtName);
        ImageView btnSubmit=findViewById(R.id.btnSubmit);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty box is rejected; text made of spaces passes and becomes
                // the device name.
                if (edtName.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(context, "Please enter model name", Toast.LENGTH_SHORT).show();
                }else {
                    // Stored as typed, not trimmed; ActivityFont and ActivityFontColor later
                    // upper-case it for their preview label.
                    ActivityHome.devicename=edtName.getText().toString();
                    setResult(RESULT_OK);
                    Toast.makeText(context, ActivityHome.devicename+" Selected", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
        LinearLayoutManager manager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rvLogo.setLayoutManager(manager);

        DevicesNameAdapter adapter =new DevicesNameAdapter(this,prgmNameList);
        rvLogo.setAdapter(adapter);
        // Click receives the adapter position and fills the edit box with prgmNameList[position];
        // the user can still edit it before submitting.
        adapter.RegisterInterface(new DevicesNameAdapter.ClickDevices() {
            @Override
            public void Click(int position) {
                edtName.setText(prgmNameList[position]);
            }
        });
    }

    void setbanner() {
        LinearLayout llBanner = findViewById(R.id.llBanner);
        loadadsfullBanner.getInstance().addbanner(ActivityDevicesList.this,llBanner);
    }
}
