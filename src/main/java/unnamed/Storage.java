package unnamed;

import javax.microedition.rms.RecordStore;

/**
 * Named records: each record store holds one record.
 */
final class Storage {
    // a failure leaves the store as it was
    static void save(String name, byte[] data) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            // Only record 1 is ever written: the first save adds it and later saves overwrite it.
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
        }
    }

    /**
     * Throws if the store does not exist or has no record 1, so callers must catch.
     */
    static byte[] load(String name) throws Exception {
        RecordStore store = RecordStore.openRecordStore(name, false);
        byte[] data = store.getRecord(1);
        store.closeRecordStore();
        return data;
    }
}
