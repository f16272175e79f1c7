package com.rentafen.wallpaperhd;

/**
 * A config with its version, as the database node holds them.
 */
public class VersionedConfig {

	public long peeing;
	public Config cheapest;

}
