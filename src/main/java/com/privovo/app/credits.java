/*
 * Shows the credits screen with a single back image. Pressing it plays the change-question sound
 * on a separate thread, opens levelselection and finishes this activity.
 */
package com.privovo.app;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class credits extends Activity {
	ImageView back;
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.credits);

		back = (ImageView) findViewById(R.id.backb2);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Each press creates its own player, which is released in its completion listener
				// when the clip ends.
				new Thread(){
					public void run() {
						MediaPlayer mp1=MediaPlayer.create(credits.this, R.raw.changequestionsound);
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

				Intent intent = new Intent(credits.this,
						levelselection.class);
				startActivity(intent);
				// Finishing removes credits from the back stack, so Back from level selection does
				// not reopen it.
				finish();
			}
		});

	}
}
