/*
 * Shows the instruction screen; its one image button opens levelselection and finishes this
 * activity, so pressing Back afterwards does not return here.
 */
package com.privovo.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class AlertFirst extends Activity{
	ImageView ok;

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.instruction);
		ok=(ImageView) findViewById(R.id.button1);
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Intent in=new Intent(AlertFirst.this,levelselection.class);
				startActivity(in);
				finish();
			}
		});


	}
}
