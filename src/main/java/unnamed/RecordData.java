/*
 * Plain record of text, description, codes, timestamp and count; strings start empty.
 */
package unnamed;

public final class RecordData {
	public String text = "";
	
	public String description = "";
	
	public byte kind;
	
	public byte level;
	
	public short code;
	
	public long timestamp;
	
	public int count;
	
	public byte flag = 0;
}
