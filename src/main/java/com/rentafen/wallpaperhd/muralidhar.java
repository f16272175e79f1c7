package com.rentafen.wallpaperhd;

/**
 * Pairs a long with a deck. Nothing shown here reads or writes it.
 */
public class muralidhar {

	public long peeing;
	public deck cheapest;

}
