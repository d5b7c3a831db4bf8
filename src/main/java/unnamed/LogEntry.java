/*
 * Plain log record whose time is stamped, in epoch seconds, at creation.
 */
package unnamed;

public final class LogEntry {
	public short id;
	public int time = (int) (System.currentTimeMillis() / 1000L);
	public String text;
	public byte kind;
	public byte flag;
}
