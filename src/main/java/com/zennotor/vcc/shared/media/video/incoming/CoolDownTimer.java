package com.zennotor.vcc.shared.media.video.incoming;

/** A utility class for cooling down certain actions in the rapid adaptation algorithm. */
public class 
	CoolDownTimer 
{
	public long timeStamp; //< The time of the last event that started the cool down timer;
	public int coolDownTimeMilliseconds;	
	
	/**Constructs a cool down timer object. 
	 * @param coolDownTimeMilliseconds The time in milliseconds that will have to pass from
	 * the last call to reset to be considered cooled down*/
	public CoolDownTimer(int coolDownTimeMilliseconds) {
		// The period is measured with the wall clock, so system clock changes can shorten or
		// lengthen it.
		this.coolDownTimeMilliseconds = coolDownTimeMilliseconds;
	}
	
	/**Checks if the timer period is over since the last stored timestamp. */
	public boolean isCool() {
		// timeStamp starts at 0, so before the first reset the timer is already cool.
		return (System.currentTimeMillis() - timeStamp >= coolDownTimeMilliseconds);
	}
	
	/** Sets the timestamp to the current time. This starts a new cool down period.*/
	public void reset() {
		timeStamp = System.currentTimeMillis();
	}
}
