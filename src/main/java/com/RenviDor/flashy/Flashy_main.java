/*
 * Activity that switches the camera flash on as a torch from a toggle button, shows a banner ad
 * and reports whether the device has a camera. Checking the button opens the camera, sets torch
 * mode and starts preview. Unchecking it stops preview and releases the camera. onPause and
 * onDestroy do the same release while the button is still checked, so the shared camera field is
 * freed when the activity leaves the screen.
 */
package com.RenviDor.flashy;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Flashy_main extends Activity implements View.OnClickListener{

	ToggleButton tb;
	/**
	 * Holds the camera opened in onClick until it is released on uncheck, pause or destroy.
	 */
	public static Camera camera=null;
	Camera.Parameters p;
	Boolean isOn=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flashy_main);
		tb=findViewById(R.id.tb1);
		tb.setOnClickListener(this);
		tb.setBackgroundResource(R.raw.red_button);
		
        // Look up the AdView as a resource and load a request.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

		
		// This only reports the result; the toggle stays usable either way.
		if(!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)){
			Log.e("err", "Device has no camera!");
			Toast.makeText(getApplicationContext(), "Your device doesn't have camera!", Toast.LENGTH_SHORT).show();
		}
		else{
			Toast.makeText(getApplicationContext(), "Your device has a camera!", Toast.LENGTH_SHORT).show();
		}
		
	}
	@Override
	public void onClick(View v) {
		if(tb.isChecked()){
			try{
			// Camera.open throws RuntimeException when no camera is available or another app holds
			// it, which leads to the catch below.
			camera=Camera.open();
			p=camera.getParameters();
			p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			camera.setParameters(p);
			camera.startPreview();
			isOn=true;
			tb.setBackgroundResource(R.raw.green_button);
			Toast.makeText(getApplicationContext(), "Light On!", Toast.LENGTH_SHORT).show();
			}catch(RuntimeException e){
				// Releases a camera that opened but failed to configure, and unchecks the button
				// so it matches the light being off.
				if(camera!=null)camera.release();
				tb.setChecked(false);
			}
		}
		else{
			camera.stopPreview();
			camera.release();
			isOn=false;
			tb.setBackgroundResource(R.raw.red_button);
			Toast.makeText(getApplicationContext(), "Light Off!", Toast.LENGTH_SHORT).show();
		}	
	}
	
	@Override
	protected void onDestroy() {
	if(tb.isChecked()){
	camera.stopPreview();
	camera.release();
	tb.setChecked(false);
	isOn=false;
	tb.setBackgroundResource(R.raw.red_button);
	}
	super.onDestroy();
	}
	
	@Override
	protected void onPause() {
	// Releasing here lets other apps use the camera while this one is paused, and unchecking keeps
	// the next click's branch consistent.
	if(tb.isChecked()){
	camera.stopPreview();
	camera.release();
	tb.setChecked(false);
	isOn=false;
	tb.setBackgroundResource(R.raw.red_button);
	}
	super.onPause();
	}

}
