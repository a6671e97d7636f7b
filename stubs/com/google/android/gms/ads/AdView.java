// Stand-in for the Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFF607D8B);
	}

	/**
	 * Does nothing here, unlike the SDK, which requests an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
