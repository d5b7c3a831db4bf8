/*
 * Holds one item option as an id and raw value, reading type, label, usability and display text
 * from the option template looked up by the id's decimal string.
 */
package unnamed;

public final class ItemInfo {
	short id;
	
	byte param;
	private short value;
	
	public ItemInfo(short i, short v) {
		id = i;
		value = v;
	}
	
	public final byte getType(boolean showUse) {
		byte ret = ((OptionTemplate) OptionTemplates.templates.get(new StringBuffer().append(id).toString())).type;
		if(ret == 1 && showUse) {
			ret = 2;
		}
		return ret;
	}
	
	public final String getLabel(int direction) {
		String ret = ((OptionTemplate) OptionTemplates.templates.get(new StringBuffer().append(id).toString())).label;
		// Ids 43 to 57 take their label from the direction's row, so id 45 uses column 2.
		if(id >= 43
				&& id <= 57) {
			ret = OptionLabels.labels[direction][id - 43];
		}
		ret = new StringBuffer().append(ret).append(": ").toString();
		return ret;
	}
	
	public final boolean isUsable() {
		return ((OptionTemplate) OptionTemplates.templates.get(new StringBuffer().append(id).toString())).format == 1
				|| ((OptionTemplate) OptionTemplates.templates.get(new StringBuffer().append(id).toString())).format == 2;
	}
	
	public final String getValueText() {
		// Ids 33 and 34 display value times 1000, so 5 becomes 5000; format 2 replaces this text.
		String ret = new StringBuffer().append(id == 33
				|| id == 34
				? value * 1000 : value).toString();
		// kiểu 2: giá trị lưu gấp 10 lần, hiển thị một chữ số thập phân
		if(((OptionTemplate) OptionTemplates.templates.get(new StringBuffer().append(id).toString())).format == 2) {
			ret = new StringBuffer().append(value / 10).append(".").append(value % 10).toString();
		}
		return ret;
	}
}
