/*
 * Gson fills this plain data holder from the stored "elijah" JSON. The activities pass some
 * docbook strings to AdDetails and compare the other fields.
 */
package com.rentafen.wallpaperhd;

public class Config {

	/**
	 * milfs compares boobs with setCount + saveCount. A key missing from the JSON leaves a long at
	 * zero and a String at null.
	 */
	public long boobs;
	public long both;
	public long pearce;
	public long tell;
	public long voodoo;
	public String docbook11;
	public String docbook12;
	public String docbook21;
	public String docbook22;
	public String docbook31;
	public String docbook32;
	public String docbook41;
	public String docbook42;
	public String refine;
	public String instructor;
	public String thousand;
	public String camel;
}
