/*
 * Runs a ten-question multiple-choice quiz drawn at random from the Quiz table. GetQuestion
 * reopens the database on each call, puts one random row into the question text and four radio
 * buttons, keeps its CorrectAnswer in Correct_Answer and closes the database again. Lock reads the
 * checked option through GetUserAnswer, scores it and hides itself. Next shows Lock again, loads
 * the next question, clears the options and counts presses in counter. On the tenth Next a dialog
 * ends the game, and the score chooses a win or loss toast before returning to levelselection.
 */
package com.privovo.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NewQuizActivity extends Activity {

	private TextView ques;
	private RadioButton radiobtn0, radiobtn1, radiobtn2, radiobtn3;
	private ImageView btnnext;
	private TextView Score;

	/**
	 * Cursor over the whole Quiz table; GetQuestion closes it before it returns, so it holds no
	 * open rows between questions.
	 */
	Cursor mycursor;

	private SQLiteDatabase db;
	/**
	 * incorrect counts wrong answers and is shown next to score in the Score text.
	 */
	int correct, incorrect;
	/**
	 * CorrectAnswer column of the current row, set by GetQuestion and compared by Lock, ignoring
	 * case, with the checked option's text.
	 */
	String Correct_Answer;

	String correct_answer, correctans, UserAnswer = null;
	private int score = 0;
	boolean isFirstTime = false;

	/**
	 * Row positions already drawn this game; GenerateRandom adds each new one, so a row is not
	 * drawn twice while a draw can still find an unused one.
	 */
	List<Integer> generated = new ArrayList<Integer>();
	Random rng = new Random();

	/**
	 * Counts Next presses from 1; once nine presses have raised it to 10, the next press ends the
	 * game, so a game lasts ten presses of Next.
	 */
	public int counter = 1;
	DataBaseHelper myDbHelper;

	ImageView quit, Lock;

	Random r;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.main);

		isFirstTime = true;


		ques = (TextView) findViewById(R.id.ques);
		Score = (TextView) findViewById(R.id.textView4);
		radiobtn0 = (RadioButton) findViewById(R.id.option1);
		radiobtn1 = (RadioButton) findViewById(R.id.option2);
		radiobtn2 = (RadioButton) findViewById(R.id.option3);
		radiobtn3 = (RadioButton) findViewById(R.id.option4);


		btnnext = (ImageView) findViewById(R.id.next);
		Lock = (ImageView) findViewById(R.id.lock);
		quit = (ImageView) findViewById(R.id.quit);

		myDbHelper = new DataBaseHelper(this);
		
	
		// The database must exist before the first GetQuestion; an IOException from createDataBase
		// becomes an unchecked Error, so onCreate cannot continue without it.
		try {

			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			throw new Error("Unable to create database");

		}

		// The first question is loaded before any button can be pressed.
		GetQuestion();

		quit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The sound plays on its own thread, and each press creates a new player that
				// releases itself once its clip completes.
				new Thread() {
					public void run() {
						MediaPlayer mp1 = MediaPlayer.create(NewQuizActivity.this,
								R.raw.changequestionsound);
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
				// Quit returns to levelselection at once, with no end dialog and no score check.
				Intent intent = new Intent(NewQuizActivity.this,
						levelselection.class);
				startActivity(intent);
				finish();
			}
		});
		
		Lock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new Thread() {
							public void run() {
								MediaPlayer mp1 = MediaPlayer.create(NewQuizActivity.this,
										R.raw.lockbuttonsound);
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
						// Hiding Lock allows one answer per question until Next shows it again.
						Lock.setVisibility(View.INVISIBLE);
						GetUserAnswer();
						if (UserAnswer != null){
							// CorrectAnswer must hold the same text as one of the options, because
							// the label of the checked button is what gets compared here.
							if (UserAnswer.equalsIgnoreCase(Correct_Answer)) {
								score = score + 1;
								if (UserAnswer.equals(correct_answer)) {
									Toast.makeText(getApplicationContext(),
											"Correct Anwser", Toast.LENGTH_SHORT).show();
									score++;
								}
							} else {
								Toast.makeText(NewQuizActivity.this,
										"Wrong Answer", Toast.LENGTH_LONG).show();
								// A wrong answer costs one point but never takes score below zero:
								// at 0 it stays 0, while incorrect still rises by one.
								if (score > 0) {
									score--;
								}
								incorrect++;
							}

							Score.setText("Score Correct =" + score + " Incorrect ="
									+ incorrect);
						} else {
							// This runs only when no option is checked, as after Next, which
							// unchecks all four.
							AlertDialog.Builder alert = new AlertDialog.Builder(
									NewQuizActivity.this);
							alert.setMessage("You are not select any answer; now press next for new Question");

							alert.setPositiveButton("Ok", null);

							alert.show();

						}
						
					}
				});

		/*************************** Next Button **************************************/

		btnnext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new Thread() {
					public void run() {
						MediaPlayer mp1 = MediaPlayer.create(NewQuizActivity.this,
								R.raw.changequestionsound);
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
				// Lock returns for the new question, which GetQuestion loads before UncheckAll
				// clears the previous choice.
				Lock.setVisibility(View.VISIBLE);
				GetQuestion();
				UncheckAll();
				// Trace: presses 1 to 9 raise counter from 1 to 10; the tenth press finds 10,
				// shows Game Finish and leaves counter at 10.
				if (counter == 10) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							NewQuizActivity.this);

					builder.setMessage("Game Finish").setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// A score of 8 or more wins and anything lower loses; the two
									// tests cover every value, so exactly one of the two toasts is
									// shown.
									if (score >= 8) {

										// The toast uses a custom view: the award layout is
										// inflated, its image is set to the trophy and its text is
										// set, and it is centred vertically.
										LayoutInflater inflater = getLayoutInflater();
										View layout = inflater
												.inflate(
														R.layout.award,
														(ViewGroup) findViewById(R.id.award));

										ImageView trophy = (ImageView) layout
												.findViewById(R.id.award);
										trophy.setImageResource(R.drawable.trophy2);

										TextView text = (TextView) layout
												.findViewById(R.id.text);

										text.setText("You Won");

										Toast toast = new Toast(
												getApplicationContext());
										toast.setGravity(Gravity.CENTER_VERTICAL,
												0, 0);
										toast.setDuration(Toast.LENGTH_LONG);
										toast.setView(layout);
										toast.show();

										// The activity finishes and opens levelselection straight
										// away; the toast, built on the application context, stays
										// on screen over the new activity.
										finish();
										Intent intent = new Intent(
												NewQuizActivity.this,
												levelselection.class);
										startActivity(intent);

									} else if (score <= 7) {
										LayoutInflater minflater = getLayoutInflater();
										View lostlayout = minflater
												.inflate(
														R.layout.lost,
														(ViewGroup) findViewById(R.id.lost));

										ImageView duck = (ImageView) lostlayout
												.findViewById(R.id.lost);
										duck.setImageResource(R.drawable.duck);

										TextView losttext = (TextView) lostlayout
												.findViewById(R.id.losttext);

										losttext.setText("Sorry You Lost.......");

										Toast toastlost = new Toast(
												getApplicationContext());
										toastlost.setGravity(
												Gravity.CENTER_VERTICAL, 0, 0);
										toastlost.setDuration(Toast.LENGTH_LONG);
										toastlost.setView(lostlayout);
										toastlost.show();

										finish();

										Intent intent = new Intent(
												NewQuizActivity.this,
												levelselection.class);
										startActivity(intent);
									}
								}
							});
					builder.show();
				} else {
					counter++;
				}
				mycursor.close();
				myDbHelper.close();
				db.close();
			}
		});
	}

	/**
	 * Unchecks all four options, so each new question starts with no answer selected. The group
	 * clears its own choice too: unchecking the buttons one by one would leave the last checked
	 * option as the group's choice, and the group would undo the next click on it.
	 */
	public void UncheckAll() {
		((RadioGroup) findViewById(R.id.radiogroup1)).clearCheck();
	}

	/**
	 * Returns a row index in 0..number-1, making up to 194 draws to find one not yet in generated
	 * and recording it when found. If every draw hits a used index, the last draw is returned
	 * without being recorded, so a question repeats: with 5 rows and all five used, the result is
	 * a row already shown.
	 */
	public int GenerateRandom(int number) {
		Integer num = 1;
		for (int i = 0; i < 194; i++) {
			num = rng.nextInt(number);
			if (!generated.contains(num)) {
				generated.add(num);

				break;
			}
		}
		return num;
	}

	public void GetQuestion() {

		// Opening the Database
		try {
			// An SQLException is rethrown unchanged, so a failed open stops the question from
			// loading.
			myDbHelper.openDataBase();

		} catch (SQLException sqle) {
			throw sqle;
		}
		// Each call opens a fresh connection and closes it at the end, so no database handle lasts
		// from one question to the next.
		db = myDbHelper.getWritableDatabase();

		// Reads every row with no filter or ordering, and the random position then picks a row
		// from that result.
		mycursor = db.query(
				"Quiz",
				new String[] { "Question", "OptionA", "OptionB", "OptionC",
						"OptionD", "CorrectAnswer" }, null, null, null, null,
				null, null);

		// Any of the rows, positions 0..count-1, can be chosen. An empty table makes
		// GenerateRandom throw.
		mycursor.moveToPosition(GenerateRandom(mycursor.getCount()));

		// The "" + prefix turns a null column into the text "null" instead of failing.
		ques.setText("" + mycursor.getString(mycursor.getColumnIndex("Question")));

		radiobtn0.setText(""
				+ mycursor.getString(mycursor.getColumnIndex("OptionA")));

		radiobtn1.setText(""
				+ mycursor.getString(mycursor.getColumnIndex("OptionB")));

		radiobtn2.setText(""
				+ mycursor.getString(mycursor.getColumnIndex("OptionC")));

		radiobtn3.setText(""
				+ mycursor.getString(mycursor.getColumnIndex("OptionD")));

		Correct_Answer = mycursor.getString(mycursor
				.getColumnIndex("CorrectAnswer"));
		mycursor.close();
		myDbHelper.close();
		db.close();
	}

	public void GetUserAnswer() {
		// Reset first, so that when no button is checked the result stays null and Lock shows its
		// no-answer dialog; the buttons are tested in order A to D, and the first checked one is
		// used.
		UserAnswer = null;
		if (radiobtn0.isChecked()) {
			UserAnswer = radiobtn0.getText().toString();
		} else if (radiobtn1.isChecked()) {
			UserAnswer = radiobtn1.getText().toString();
		} else if (radiobtn2.isChecked()) {
			UserAnswer = radiobtn2.getText().toString();
		} else if (radiobtn3.isChecked()) {
			UserAnswer = radiobtn3.getText().toString();
		}

	}

}
