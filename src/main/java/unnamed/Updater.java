/*
 * A background loop that wakes every 500 ms and carries out work requested through its fields.
 * Each numeric field holds -1 when idle; other code sets a value and the next pass runs the
 * matching GameUtil or RawSender call, then resets it. Each pass checks pair, triple, flush,
 * packet, load and restart in that order. restartRequested drives a full reinitialisation back to
 * the login screen and reloads text resources from the jar.
 */
package unnamed;

import game.GameMidlet;

import java.io.IOException;
import java.io.InputStream;

public final class Updater implements Runnable {
	private int pendingPairA;
	private int pendingPairB;
	
	int pendingTripleA;
	int pendingTripleB;
	int pendingTripleC;
	int pendingFlush;
	int pendingPacket;
	int pendingLoad;
	
	/**
	 * Runs right after a pending packet is sent, so it must be set whenever pendingPacket is.
	 */
	Action callback;

    public boolean restartRequested;
    
    /**
     * Body for the pending packet; cleared after the send and callback.
     */
    byte[] packetData;
    
    public Updater() {
    	this.pendingPairA = -1;
    	this.pendingPairB = -1;
    	this.pendingTripleA = -1;
    	this.pendingTripleB = -1;
    	this.pendingTripleC = -1;
    	this.pendingFlush = -1;
    	this.pendingPacket = -1;
    	this.pendingLoad = -1;
    	
    	this.restartRequested = false;
    	this.packetData = null;
    	
    }
    public final void run() {
        final Thread current = Thread.currentThread();
        
        while (true) {
            try {
                // Sleep comes first, so a request waits up to about 500 ms; an interrupt is only
                // printed and the loop continues.
                current.sleep(500);
            }
            catch (InterruptedException e) {
	              e.printStackTrace();
	        }
                

            if (this.pendingPairA != -1 && this.pendingPairB != -1) {
            	GameUtil.applyPair(this.pendingPairA, this.pendingPairB);

            	this.pendingPairA = -1;
            	this.pendingPairB = -1;
            }
            // Only A and B gate this step and only those two are reset; C is passed as it stands.
            if (this.pendingTripleA != -1 && this.pendingTripleB != -1) {
            	GameUtil.applyTriple(this.pendingTripleA, this.pendingTripleB, this.pendingTripleC);
            	
            	this.pendingTripleA = -1;
            	this.pendingTripleB = -1;
            }
            if (this.pendingFlush != -1) {
            	try {
					// An IOException is dropped and the field is cleared anyway, so a failed flush
					// is not retried.
					GameUtil.flush(this.pendingFlush);
				} catch (IOException e) {
				}

            	this.pendingFlush = -1;
            }
            if (this.pendingPacket != -1) {
            	// The packet id is read into a local and cleared before the send, while packetData
            	// is cleared only after the callback returns.
            	final int pendingPacket = this.pendingPacket;
                this.pendingPacket = -1;
            	
            	RawSender.send(pendingPacket, this.packetData);
                this.callback.execute();
                
                this.packetData = null;
            }
            if (this.pendingLoad != -1) {
                GameUtil.loadData(this.pendingLoad);
                this.pendingLoad = -1;
            }
            // Order matters: screen reset and layout, then connector and session wiring before the
            // first send, then the login screen shows and the pause lifts.
            if (this.restartRequested) {
            	{
                        TranDucHuy_taY6BEW.reset();
                        GameMidlet.canvas.sizeChanged(0, 0);
                        GameUtil.prepareScreen();

                        ServerConnection.getInstance().handler = ServerInfo.instance();
                        PacketSender.getInstance().connection = ServerConnection.getInstance();

                        GameUtil.initLayout();
                        
                        RawSender.send(0, null);

                        final LoginScreen loginScreen = LoginScreen.getInstance();
                        loginScreen.showScreen();

                        TranDucHuy_taY6BEW.paused = false;
                        

                        // Reads /agent.txt byte by byte, one char per byte with no charset
                        // decoding, and stores the trimmed text; if the resource is missing,
                        // agentText keeps its value.
                        final InputStream in = GameMidlet.instance.getClass().getResourceAsStream("/agent.txt");
            			if (in != null) {
            				final StringBuffer b = new StringBuffer();
            				try {
            					int read = 0;
            					while ((read = in.read()) != -1) {
            						b.append((char) read);
            					}
            					GameMidlet.agentText = b.toString().trim();
            					in.close();
            	            } catch (Exception e) {
            	                e.printStackTrace();
            	            }
            			}

                        // Same read for /provider.txt into providerText; a read error is printed
                        // and leaves the field unchanged.
                        final InputStream providerIn = GameMidlet.instance.getClass().getResourceAsStream("/provider.txt");
            			if (providerIn != null) {
            				final StringBuffer b = new StringBuffer();
            				try {
            					int read = 0;
            					while ((read = providerIn.read()) != -1) {
            						b.append((char) read);
            					}
            					GameMidlet.providerText = b.toString().trim();
            					providerIn.close();
            	            } catch (Exception e) {
            	                e.printStackTrace();
            	            }
            			}
                        
                    new StringBuffer("agent: ================").append(GameMidlet.agentText);
                    new StringBuffer("provider: =============").append(GameMidlet.providerText);
                    new StringBuffer("client pro : =======").append(GameMidlet.clientProText);
                    new StringBuffer("ban thuong ").append(GameMidlet.bonusText);

                }

                // Cleared only after the whole sequence, so each request triggers one restart.
                this.restartRequested = false;
            }
        }
    }
}
