/*
 * Shows the tutorial screen. Its back image plays the change-question sound on a separate thread,
 * then opens levelselection and finishes this activity.
 */
package com.privovo.app;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class tutorial extends Activity {
	ImageView helptxt, back;
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.tutorial);

		helptxt = (ImageView) findViewById(R.id.helptext);
		back = (ImageView) findViewById(R.id.backb1);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The sound runs apart from the screen change, and each player releases itself
				// once its clip completes.
				new Thread(){
					public void run() {
						MediaPlayer mp1=MediaPlayer.create(tutorial.this, R.raw.changequestionsound);
						mp1.start();

						mp1.setVolume(150, 150);	

						mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

							@Override
							public void onCompletion(MediaPlayer mp) {
								mp1.release();
							}
						});
					}
				}.start();
				
				Intent intent = new Intent(tutorial.this,
						levelselection.class);
				startActivity(intent);
				// Finishing keeps the tutorial off the back stack once level selection opens.
				finish();
			}
		});

	}

}
