/*
 * Runs either a background pitch-detection loop or a one-shot tuner display refresh against a
 * shared GuitarActivity, chosen by the mode given at construction. In mode 0 it repeatedly reads
 * 16384 samples from the activity's AudioRecord and estimates a frequency by autocorrelation over
 * a fixed sample window. It stores the result in detectedFrequency and posts the activity's
 * pitchTask to the UI thread. Any other mode calls updateTunerIcons, which reads
 * detectedFrequency, picks an image and six layout backgrounds from frequency windows and
 * themePosition, then moves pitchSpeedometer. The loop runs until isRecording becomes false or any
 * exception is thrown, so audioRecord must be set before a mode-0 task starts.
 */
package app.listeners;

import android.media.AudioRecord;

import app.webview.ImageHelper;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;

public final class PitchDetectTask implements Runnable {
  /**
   * 0 selects the capture loop in run; every other value runs updateTunerIcons once.
   */
  public final int mode;
  /**
   * Shared state holder: the loop writes detectedFrequency and reads isRecording, audioRecord,
   * referenceFrequency and pitchTask, while the display path reads detectedFrequency,
   * themePosition and the views.
   */
  public final GuitarActivity activity;
  
  public PitchDetectTask(GuitarActivity activity, int mode)
  {
	  this.mode = mode;
	  this.activity = activity;
  }

  // Highlights the string matching the detected frequency (2131231112) and resets the others (2131231110).
  private void updateTunerIcons() {
	// Copied once into a local, so every window test and the speedometer use the same value even
	// if the capture loop writes a new one meanwhile.
	double frequency = this.activity.detectedFrequency;

	// Windows are tested top to bottom and only the first match runs; each window spans 4 Hz, here
	// 146.8 ± 2. A frequency in no window leaves the image and backgrounds as they were and only
	// moves the speedometer.
	if ((frequency >= 144.8D) && (frequency <= 148.8D)) {

		// themePosition 0 to 7 each pick one image; any other value leaves themeImageView
		// unchanged while the backgrounds below still update. Position 0 here calls
		// setImageResource directly instead of going through ImageHelper.
		if (this.activity.themePosition == 0) {
			this.activity.themeImageView.setImageResource(2131230963);
		} else if (this.activity.themePosition == 1) {
			ImageHelper.setImage(this.activity, 2131230938, this.activity.themeImageView);
		} else if (this.activity.themePosition == 2) {
			ImageHelper.setImage(this.activity, 2131230946, this.activity.themeImageView);
		} else if (this.activity.themePosition == 3) {
			ImageHelper.setImage(this.activity, 2131230954, this.activity.themeImageView);
		} else if (this.activity.themePosition == 4) {
			ImageHelper.setImage(this.activity, 2131230962, this.activity.themeImageView);
		} else if (this.activity.themePosition == 5) {
			ImageHelper.setImage(this.activity, 2131230970, this.activity.themeImageView);
		} else if (this.activity.themePosition == 6) {
			ImageHelper.setImage(this.activity, 2131230977, this.activity.themeImageView);
		} else if (this.activity.themePosition == 7) {
			ImageHelper.setImage(this.activity, 2131230984, this.activity.themeImageView);
		}

		// Exactly one layout gets 2131231112 and the other five get 2131231110, so whichever
		// layout was highlighted before is cleared.
		ImageHelper.setBackground(this.activity,
				2131231112, this.activity.string1Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string4Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string3Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string2Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string6Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string5Layout);

	} else if (((frequency >= 96D) && (frequency <= 100D))
			|| (!(frequency < 121.5D) && !(frequency > 125.5D))
			|| ((frequency >= 101.8D) && (frequency <= 105.8D))) {

		if (this.activity.themePosition == 0) {
			ImageHelper.setImage(this.activity, 2131230955, this.activity.themeImageView);
		} else if (this.activity.themePosition == 1) {
			ImageHelper.setImage(this.activity, 2131230937, this.activity.themeImageView);
		} else if (this.activity.themePosition == 2) {
			ImageHelper.setImage(this.activity, 2131230945, this.activity.themeImageView);
		} else if (this.activity.themePosition == 3) {
			ImageHelper.setImage(this.activity, 2131230953, this.activity.themeImageView);
		} else if (this.activity.themePosition == 4) {
			ImageHelper.setImage(this.activity, 2131230961, this.activity.themeImageView);
		} else if (this.activity.themePosition == 5) {
			ImageHelper.setImage(this.activity, 2131230969, this.activity.themeImageView);
		} else if (this.activity.themePosition == 6) {
			ImageHelper.setImage(this.activity, 2131230976, this.activity.themeImageView);
		} else if (this.activity.themePosition == 7) {
			ImageHelper.setImage(this.activity, 2131230983, this.activity.themeImageView);
		}

		ImageHelper.setBackground(this.activity,
				2131231112, this.activity.string3Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string2Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string1Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string4Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string6Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string5Layout);

	} else if (((frequency >= 108D) && (frequency <= 112D))
			|| ((frequency >= 71.4D) && (frequency <= 75.4D))
			|| ((frequency >= 80.4D) && (frequency <= 84.4D))
			|| ((frequency >= 75.8D) && (frequency <= 79.8D))) {

		if (this.activity.themePosition == 0) {
			ImageHelper.setImage(this.activity, 2131230947, this.activity.themeImageView);
		} else if (this.activity.themePosition == 1) {
			ImageHelper.setImage(this.activity, 2131230936, this.activity.themeImageView);
		} else if (this.activity.themePosition == 2) {
			ImageHelper.setImage(this.activity, 2131230944, this.activity.themeImageView);
		} else if (this.activity.themePosition == 3) {
			ImageHelper.setImage(this.activity, 2131230952, this.activity.themeImageView);
		} else if (this.activity.themePosition == 4) {
			ImageHelper.setImage(this.activity, 2131230960, this.activity.themeImageView);
		} else if (this.activity.themePosition == 5) {
			ImageHelper.setImage(this.activity, 2131230968, this.activity.themeImageView);
		} else if (this.activity.themePosition == 6) {
			ImageHelper.setImage(this.activity, 2131230975, this.activity.themeImageView);
		} else if (this.activity.themePosition == 7) {
			ImageHelper.setImage(this.activity, 2131230982, this.activity.themeImageView);
		}

		ImageHelper.setBackground(this.activity,
				2131231112, this.activity.string2Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string3Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string1Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string4Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string6Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string5Layout);

	} else if (((frequency >= 194D) && (frequency <= 198D))
			|| ((frequency >= 183D) && (frequency <= 187D))
			|| ((frequency >= 172.6D) && (frequency <= 176.6D))
			|| (!(frequency < 205.7D) && !(frequency > 209.7D))
			|| ((frequency >= 218D) && (frequency <= 222D))) {

		if (this.activity.themePosition == 0) {
			ImageHelper.setImage(this.activity, 2131230930, this.activity.themeImageView);
		} else if (this.activity.themePosition == 1) {
			ImageHelper.setImage(this.activity, 2131230933, this.activity.themeImageView);
		} else if (this.activity.themePosition == 2) {
			ImageHelper.setImage(this.activity, 2131230941, this.activity.themeImageView);
		} else if (this.activity.themePosition == 3) {
			ImageHelper.setImage(this.activity, 2131230949, this.activity.themeImageView);
		} else if (this.activity.themePosition == 4) {
			ImageHelper.setImage(this.activity, 2131230957, this.activity.themeImageView);
		} else if (this.activity.themePosition == 5) {
			ImageHelper.setImage(this.activity, 2131230965, this.activity.themeImageView);
		} else if (this.activity.themePosition == 6) {
			ImageHelper.setImage(this.activity, 2131230972, this.activity.themeImageView);
		} else if (this.activity.themePosition == 7) {
			ImageHelper.setImage(this.activity, 2131230979, this.activity.themeImageView);
		}

		ImageHelper.setBackground(this.activity,
				2131231112, this.activity.string4Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string3Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string2Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string1Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string6Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string5Layout);

	} else if (((frequency >= 327.6D) && (frequency <= 331.6D))
			|| ((frequency >= 347.2D) && (frequency <= 351.2D))
			|| ((frequency >= 309.1D) && (frequency <= 313.1D))
			|| !((frequency < 291.7D) || (frequency > 295.7D))) {

		if (this.activity.themePosition == 0) {
			ImageHelper.setImage(this.activity, 2131230939, this.activity.themeImageView);
		} else if (this.activity.themePosition == 1) {
			ImageHelper.setImage(this.activity, 2131230935, this.activity.themeImageView);
		} else if (this.activity.themePosition == 2) {
			ImageHelper.setImage(this.activity, 2131230943, this.activity.themeImageView);
		} else if (this.activity.themePosition == 3) {
			ImageHelper.setImage(this.activity, 2131230951, this.activity.themeImageView);
		} else if (this.activity.themePosition == 4) {
			ImageHelper.setImage(this.activity, 2131230959, this.activity.themeImageView);
		} else if (this.activity.themePosition == 5) {
			ImageHelper.setImage(this.activity, 2131230967, this.activity.themeImageView);
		} else if (this.activity.themePosition == 6) {
			ImageHelper.setImage(this.activity, 2131230974, this.activity.themeImageView);
		} else if (this.activity.themePosition == 7) {
			ImageHelper.setImage(this.activity, 2131230981, this.activity.themeImageView);
		}

		ImageHelper.setBackground(this.activity,
				2131231112, this.activity.string5Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string3Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string2Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string1Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string4Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string6Layout);

	} else if (((frequency >= 136.6D) && (frequency <= 140.6D))
			|| ((frequency >= 162.8D) && (frequency <= 166.8D))) {

		if (this.activity.themePosition == 0) {
			this.activity.themeImageView.setImageResource(2131230963);
		} else if (this.activity.themePosition == 1) {
			ImageHelper.setImage(this.activity, 2131230938, this.activity.themeImageView);
		} else if (this.activity.themePosition == 2) {
			ImageHelper.setImage(this.activity, 2131230946, this.activity.themeImageView);
		} else if (this.activity.themePosition == 3) {
			ImageHelper.setImage(this.activity, 2131230954, this.activity.themeImageView);
		} else if (this.activity.themePosition == 4) {
			ImageHelper.setImage(this.activity, 2131230962, this.activity.themeImageView);
		} else if (this.activity.themePosition == 5) {
			ImageHelper.setImage(this.activity, 2131230970, this.activity.themeImageView);
		} else if (this.activity.themePosition == 6) {
			ImageHelper.setImage(this.activity, 2131230977, this.activity.themeImageView);
		} else if (this.activity.themePosition == 7) {
			ImageHelper.setImage(this.activity, 2131230984, this.activity.themeImageView);
		}

		ImageHelper.setBackground(this.activity,
				2131231112, this.activity.string1Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string4Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string3Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string2Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string6Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string5Layout);

	} else if (((frequency >= 244.9D) && (frequency <= 248.9D))
			|| ((frequency >= 259.6D) && (frequency <= 263.6D))
			|| ((frequency >= 231.1D) && (frequency <= 235.1D))
			|| ((frequency >= 218D) && (frequency <= 222D))
			|| ((frequency >= 136.6D) && (frequency <= 140.6D))) {

		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string1Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string2Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string3Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string4Layout);
		ImageHelper.setBackground(this.activity,
				2131231112, this.activity.string6Layout);
		ImageHelper.setBackground(this.activity,
				2131231110, this.activity.string5Layout);

		if (this.activity.themePosition == 0) {
			ImageHelper.setImage(this.activity, 2131230931, this.activity.themeImageView);
		} else if (this.activity.themePosition == 1) {
			ImageHelper.setImage(this.activity, 2131230934, this.activity.themeImageView);
		} else if (this.activity.themePosition == 2) {
			ImageHelper.setImage(this.activity, 2131230942, this.activity.themeImageView);
		} else if (this.activity.themePosition == 3) {
			ImageHelper.setImage(this.activity, 2131230950, this.activity.themeImageView);
		} else if (this.activity.themePosition == 4) {
			ImageHelper.setImage(this.activity, 2131230958, this.activity.themeImageView);
		} else if (this.activity.themePosition == 5) {
			ImageHelper.setImage(this.activity, 2131230966, this.activity.themeImageView);
		} else if (this.activity.themePosition == 6) {
			ImageHelper.setImage(this.activity, 2131230973, this.activity.themeImageView);
		} else if (this.activity.themePosition == 7) {
			ImageHelper.setImage(this.activity, 2131230980, this.activity.themeImageView);
		}

	}

	// Runs after every branch, including when no window matched, so the speedometer follows the
	// raw frequency cast to float.
	this.activity.pitchSpeedometer.setSpeedAt((float) frequency);
  }

  @Override
  public final void run() {
	  switch (mode) {
	    case 0:
	    	// isRecording is checked once per 16384-sample frame, so the loop ends only after the
	    	// current frame has been processed.
	    	while (this.activity.isRecording) {
	          try
	          {
	            // -1 means no lag has passed the threshold yet; if it is still -1 after the coarse
	            // search, frequency stays -1.
	            int lag = -1;
	            // A fresh buffer each frame; the searches below only index samples from 1000 up to
	            // at most 9400.
	            short[] audioData = new short[16384];
	            AudioRecord audioRecord = this.activity.audioRecord;
	            audioRecord.read(audioData, 0, 16384);

	            int i;
	            double maxEnergy = 0;
	            // Reference energy is the sum of squares of the 1400 samples 1000..2399, the same
	            // window every correlation uses, so a correlation at the true period comes close
	            // to it. Each short-times-short product is an int of at most 2^30, so it cannot
	            // overflow before being added to the double.
	            for (i = 1000; i < 1200 * 2; i++) {
	              maxEnergy = maxEnergy + audioData[i] * audioData[i];
	            }

	            double bestCorrelation = -1.0D;
	            int j;
	            double frequency = -1.0D;
	            // Frames whose energy is below 4800 skip detection. frequency stays -1,
	            // detectedFrequency keeps its previous value, and the UI task is still posted.
	            if (!(maxEnergy < 4800)) {

	              // Coarse search: find the first lag above the threshold, then climb while the correlation rises
	              for (i = 30; i < 1102; i++)
	              {
	            	// Past lag 400 the step grows by one, and because this increment comes before
	            	// the correlation, the lag tested is one more than the counter at loop entry.
	            	if(i > 400){ 
	            		i++;
	            	}
	                double correlation = 0.0D;
	                for (j = 1000; j < 1200 * 2; j++) {
	                  correlation += audioData[j] * audioData[(j + i)];
	                }

	                // Threshold phase: while the correlation stays below 0.8 × maxEnergy the lag
	                // advances by 3 per pass (the loop's 1 plus 2), or by 5 when the correlation
	                // is negative, plus 1 more past 400. From 30 with positive correlations the
	                // tested lags are 30, 33, 36 and so on.
	                if (lag == -1) {
	                  if (1.0D * correlation > 0.8D * maxEnergy)
	                  {
	                    lag = i;
	                  } else {
	                    if (correlation < 0) {
	                      i += 2;
	                    }
	                    i += 2;
	                  }
	                  // Values stored on failing passes are overwritten each pass, so the climb is
	                  // seeded with the correlation at the lag that crossed the threshold.
	                  bestCorrelation = correlation;
	                  continue;
	                }

	                // Climb phase: keep advancing one lag (two past 400) while the correlation
	                // rises and stop at the first drop, so lag ends on the first peak after the
	                // threshold, not the global maximum.
	                if (correlation > bestCorrelation)
	                {
	                  lag = i;
	                  bestCorrelation = correlation;
	                  continue;
	                }

	                break;
	              }

	              if (lag != -1) {

	                // The coarse peak is multiplied so the fine search looks that many periods
	                // away, where one sample step is 1/interval of a period. Coarse lag 100 gives
	                // interval 20 and a fine search around 2000.
	                int interval = 1;
	                if (lag < 350) {
	                  interval = 20;
	                  lag *= 20;
	                } else if (lag < 700) {
	                  interval = 10;
	                  lag *= 10;
	                } else if (lag < 1400) {
	                  interval = 5;
	                  lag *= 5;
	                } else if (lag < 3500) {
	                  interval = 2;
	                  lag *= 2;
	                }

	                // Reset so any positive correlation in the fine range can win; if none is
	                // positive, lag keeps its scaled coarse value.
	                bestCorrelation = 0.0D;

	                // Scans interval + 2 offsets on each side; for lag 2000 and interval 20, k
	                // runs from 1978 to 2021.
	                int end = lag + interval + 2;
	                for (int k = lag - interval - 2; k < end; k++) {
	                  double correlation = 0.0D;
	                  for (j = 1000; j < 1200 * 2; j++) {
	                    // Each int product is divided by 512 with integer truncation before
	                    // summing, so these values are on a different scale from maxEnergy and the
	                    // coarse pass.
	                    correlation += audioData[j] * audioData[(j + k)] / 512;
	                  }
	                  if (correlation > bestCorrelation)
	                  {
	                    lag = k;
	                    bestCorrelation = correlation;
	                  }
	                }

	                // Dividing by interval recovers sub-sample precision: best k = 2005 with
	                // interval 20 gives 44100 × 20 / 2005 ≈ 439.9, where the coarse lag alone
	                // could give only 441 (lag 100) or about 436.6 (lag 101).
	                frequency = 44100.0D * interval / lag;
	              }
	            }

	            // Only a successful detection overwrites detectedFrequency; quiet or unmatched
	            // frames keep the last value for the display.
	            if (frequency != -1.0D) {
	            	this.activity.detectedFrequency = frequency;
	              // Zero is excluded because Math.log(0) is negative infinity.
	              if (frequency != 0.0D) {

	                // Octaves above referenceFrequency plus 4; only the fractional part is used
	                // next, so the +4 does not change the result. For f = 450 and a reference of
	                // 440 this gives about 4.0324.
	                double distance1 = (Math.log(frequency) - Math.log(this.activity.referenceFrequency)) / Math.log(2.0D) + 4.0D;
	                double distance2 = distance1 - Math.floor(distance1);

	                // Cents above the nearest lower octave of the reference, in [0, 1200); 0.0324
	                // becomes about 38.9.
	                double distance = distance2 * 1200.0D;
	                
					// Folds to the nearest semitone: a value in [50 + 100(n−1), 50 + 100n) for n
					// from 1 to 11 loses 100n, so the result lies in [−50, 50). Below 50 no n
					// matches and the value is kept, so 38.9 stays 38.9, while 130 becomes 30.
					if (distance < 1150D) {
		                  for (int l1 = 1; ; l1++) {

		                	if(l1 > 11){
		                		break;
		                	}else if((distance >= 50D + (l1 - 1D) * 100D) && (distance < (50D + (l1 * 100D)))){
		                		distance = distance - (1200D / 12D) * l1;
		                		break;
		                	}

		                  }
		                } else {
		                	// 1150 to 1200 cents is nearest the next octave, so 1200 is subtracted
		                	// and 1180 becomes −20.
		                	distance = distance - (1200D / 12D) * 12D;
		                }

	                  // Cents offset from the nearest semitone; the rounded value is not used
	                  Math.round(distance);

	              }
	              
	            }
	            // Posted after every frame, detected or not, so the UI refresh rate follows the
	            // read rate.
	            this.activity.runOnUiThread(this.activity.pitchTask);
	          } catch (Exception ex) {
	            return;
	          }
	          
	        }
	        break;

	    // Any non-zero mode does a single display refresh and returns. Android views must be
	    // changed on the UI thread, so this path belongs on that thread, for example through
	    // runOnUiThread.
	    default: 
	    	updateTunerIcons();
	        break;
	  }
  }
}
