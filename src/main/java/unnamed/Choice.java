/*
 * Holds an id, a display name and an integer value for one option.
 */
package unnamed;

public final class Choice {
	public int id = -1;
	public String name = "";
	public int value;
	
	public Choice(int id, String name, int value) {
		this.id = id;
		this.name = name;
		this.value = value;
	}
}
