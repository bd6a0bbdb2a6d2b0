// Stand-in for the Bukkit API (stubs/): only the members that the FAQ plug-in calls.
package org.bukkit;

public interface World {
	String getName();

	void setTime(long time);

	void createExplosion(Location location, float power);

	void strikeLightning(Location location);
}
