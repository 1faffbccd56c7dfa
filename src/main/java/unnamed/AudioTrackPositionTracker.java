/*
 * Keeps polling state for an AudioTrack's playback position, wrapping the track in a timestamp
 * helper and caching its sample rate; setState picks the poll interval.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackPositionTracker {
	public int state;
	public final AudioTimestampWrapper wrapper;
	public final int sampleRate;
	public final PositionListener listener;
	public long lastSampleTimeUs;
	public long lastFramePosition;
	public long lastPosition;
	public long stopTimestampUs;
	public long intervalUs;
	
	public AudioTrackPositionTracker(AudioTrack audioTrack, PositionListener listener) {
		this.wrapper = new AudioTimestampWrapper(audioTrack);
		this.sampleRate = audioTrack.getSampleRate();
		this.listener = listener;
		setState(0);
	}
	
	/**
	 * Every nonzero state returns from inside the switch, so only state 0 resets the position
	 * fields, stamps the current time in microseconds and reaches the final 10 ms; 1 also gives 10
	 * ms, 2 and 3 give 10 s, any other value 500 ms.
	 */
	public final void setState(int state) {
		this.state = state;
		if (state != 0) {
		   switch (state){
			case 1:
				this.intervalUs = 10000;
			    return;
			case 2:
			case 3:
			    this.intervalUs = 10000000;
			    return;
			default:
				this.intervalUs = 500000;
			    return;
		   }
		} else {
			this.lastPosition = 0;
			this.lastFramePosition = -1;
			this.stopTimestampUs = -9223372036854775807L;
			this.lastSampleTimeUs = (System.nanoTime() / 1000);
		}
		
		this.intervalUs = 10000L;
	}
}
