package com.zennotor.vcc.shared.media.video.incoming;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;

import decoder.StringDecoder;

/** This class helps with upgrading the bandwidth in the rapid adaptation algorithm. It is responsible
 * for making sure that the bandwidth is not upgraded too frequently and in the upgrade increments
 * not too big.*/
public class BandwidthUpgrade {
	
	public IAdaptationConfiguration config;
	
	public int currentKbps;
	public int fallBackKbps;
	public Action1<Integer> upgradeDelegate;
	/**
	 * -1 means no upgrade has happened yet, which lets the first attempt skip the time check.
	 */
	public long lastUpgradeTime = -1;
	
	public float currentUpgradeStepKbps;
	public float upgradeStepSizeFactor;
	
	public BandwidthUpgrade(IAdaptationConfiguration config, int currentKbps, Action1<Integer> upgradeDelegate)
	{
		this.config = config;
		this.currentKbps = currentKbps;
		this.upgradeDelegate = upgradeDelegate;
		
		this.currentUpgradeStepKbps = config.getUpgradeInitialStepKbps();
		// A percentage becomes a multiplier: 50 gives 0.5, so each successful upgrade halves the
		// next step.
		this.upgradeStepSizeFactor = config.getUpgradeStepSizeFactorPercent() / 100.0f;
	}
	
	public int getCurrentKbps() {
		return currentKbps;
	}
	
	public int getFallBackKbps() {
		return fallBackKbps;
	}
	
	public Long getLastUpgradeTime() {
		return lastUpgradeTime;
	}
	
	public String getStatus() {
		return String.format(StringDecoder.decode(52932), 
				currentKbps, fallBackKbps, currentUpgradeStepKbps);
	}
	
	/** Tries to upgrade bandwidth. The upgrade might either succeed or be blocked by internal rules. If succeeded
	 * the positive result is reported by calling the delegate passed in the constructor.
	 * @return True if the upgrade was successful. */
	public boolean tryToUpgrade()
	{
		boolean successful = false;
		if (currentKbps < config.getUpgradeUpperLimitKbps())
		{
			if (lastUpgradeTime == -1 || 
					System.currentTimeMillis() - lastUpgradeTime > config.getUpgradeStepTimeDeltaMs() )
			{			
				Timber.d(StringDecoder.decode(52933), (lastUpgradeTime != -1) ? System.currentTimeMillis() - lastUpgradeTime : -1, config.getUpgradeStepTimeDeltaMs(), 
						currentKbps, 
						currentUpgradeStepKbps, 
						lastUpgradeTime,
						Math.min((int)(currentKbps+currentUpgradeStepKbps), config.getUpgradeUpperLimitKbps()));

				// Keeps the rate from before this upgrade, which getFallBackKbps reports.
				fallBackKbps = currentKbps;
				// The new rate is capped at the upper limit: at 900 kbps with a 200 kbps step and
				// a limit of 1000, it becomes 1000.
				currentKbps = Math.min((int)(currentKbps+currentUpgradeStepKbps), config.getUpgradeUpperLimitKbps());	
				currentUpgradeStepKbps *= upgradeStepSizeFactor;
				lastUpgradeTime = System.currentTimeMillis();
				// The delegate runs after all state is updated, so it sees the new rate in
				// getCurrentKbps.
				upgradeDelegate.call(currentKbps);
				
				successful = true;
			}
		}
		return successful;
	}

}
