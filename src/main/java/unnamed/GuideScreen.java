/*
 * A singleton scrolling guide screen. Creating it sends packet -24 with a zero byte and shows the
 * wait indicator. setContent later wraps the received text, tags each line with a style level,
 * sets the scroll limit and closes dialogs. update eases scrollY toward targetY, which the up and
 * down keys move one 13-pixel line at a time, and paint draws only the rows inside the clipped
 * box.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class GuideScreen extends BaseScreen {
    private static GuideScreen instance;
    private int targetY;
    private int scrollY;
    private int scrollVelocity;
    private int scrollAccel;
    private int maxScroll = 10000;
    String[] lines = null;
    private int[] lineLevels;
    private short marginX;
    private short marginY = 20;
    private short width;
    private short height;

    /**
     * Because the constructor sends the request, every new instance, including one made after
     * clearInstance, asks for the content again.
     */
    public static GuideScreen getInstance() {
        return instance == null ? (instance = new GuideScreen()) : instance;
    }

    public GuideScreen() {
        marginX = 20;
        // The 20-pixel margin is removed on both sides, hence the shift by one.
        width = (short) (TranDucHuy_taY6BEW.screenWidth - (marginX << 1));
        height = (short) (TranDucHuy_taY6BEW.screenHeight - (marginY << 1) - BaseScreen.commandBarHeight);

        rightCommand = new MenuItem("Đóng", new CloseGuideAction(this));
        PacketSender client = PacketSender.getInstance();
        Packet message = PacketSender.createPacket((byte) -24);
        try {
            message.out.writeByte(0);
        } catch (Exception ignored) {
        }
        client.connection.send(message);
        TranDucHuy_taY6BEW.showWait();
    }

    public final void setContent(String content) {
        lines = TextStyle.plain[0].wrap(content, TranDucHuy_taY6BEW.screenWidth - 30);
        lineLevels = new int[lines.length] ;
        for (int index = 0, level = 0; index < lines.length; index++) {
            // substring(3) removes three characters, the two-character tag plus one more, e.g. "x1
            // Move" becomes "Move". The level then carries over to the following lines until
            // another tag, and lines before any tag get level 0.
            if (lines[index].startsWith("x0")) { 
                lines[index] = lines[index].substring(3);
                level = 0;
            } else if (lines[index].startsWith("x1")) {
                lines[index] = lines[index].substring(3);
                level = 1;
            }
            lineLevels[index] = level;
        }
        // Example: 50 lines with height 200 gives 650 - 165 = 485. Short content makes this
        // negative; update then clamps to the negative limit first and to 0 after, so the view
        // stays at the top.
        maxScroll = (lines.length * 13) - (height - 35);
        TranDucHuy_taY6BEW.closeDialogs();
    }

    public final boolean handleKey(int type) {
        return super.handleKey(type);
    }

    public final void paint(Graphics g) {
        // Paints the screen behind first, so the box appears over it.
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.paint(g);
        g.translate(marginX, marginY);  // offset region
        Resources.drawBox(g, 0, 0, width, height);
        TextStyle.title.draw(g, "Hướng dẫn", width / 2, 6, 2);
        //draw content
        g.translate(0, 30);//offset region
        // The clip is set before the scroll offset, so it stays fixed over the content area while
        // the text moves beneath it.
        g.setClip(0, -2, width - 4, height - 32);
        g.translate(0, -scrollY); //offset region
        if (lines != null) { //only draw the lines that can be seen
            // Example: scrollY 130 starts at row 10; the two extra rows cover lines cut off at the
            // top and bottom edges.
            int startIndex = scrollY / 13;
            int endIndex = startIndex + (height - 35) / 13 + 2;
            endIndex = endIndex > lines.length ? lines.length : endIndex;
            for (int index = startIndex; index < endIndex; index++) {
                (lineLevels[index] == 0 ? TextStyle.heading : TextStyle.plain[0]).
                    draw(g, lines[index], 7, index * 13, 0);
            }
        }
        super.paint(g);
    }

    public final void showScreen() {
        super.showScreen();
    }

    public final void update() {
        boolean needClamp = false;
        if (scrollY != targetY) {
            // A fixed-point ease in 1/16 pixel: from 0 toward 13 with zero velocity, velocity
            // becomes 52, scrollY moves 3 and keeps 4 as the remainder, covering about a quarter
            // of the remaining distance each frame.
            scrollAccel = (targetY - scrollY) << 2;
            scrollVelocity += scrollAccel;
            scrollY += (scrollVelocity >> 4);
            // Keeps only the fractional sixteenths; for a negative velocity the mask still leaves
            // a value from 0 to 15.
            scrollVelocity &= 0xF;
        }
        // A held key moves the target by one line on every update; the limits apply only on frames
        // when a key moved it.
        if (TranDucHuy_taY6BEW.keys[8]) { //go down
            targetY += 13;
            needClamp = true;
        }
        if (TranDucHuy_taY6BEW.keys[2]) { //go up
            targetY -= 13;
            needClamp = true;
        }
        if (needClamp) {
            if (targetY > maxScroll) {
                targetY = maxScroll;
            }
            if (targetY < 0) {
                targetY = 0;
            }
        }
        super.update();
    }

    static void clearInstance() {
        instance = null;
    }
}
