package app.download.remote;

/**
 * calculate average speed based on the samples collected every second
 */
public class SpeedSampler {

    public Sample head;
    public Sample tail;
    /**
     * Nodes allocated so far, capped at 10; head is newest, tail oldest.
     */
    public int size;

    /**
     * add a new sample if:
     * 1.the incoming values should not be smaller than head sample
     * 2.if the sample before head is less than 1000ms older, head is overwritten instead
     * at most 10 samples are kept, the oldest one is reused after that
     */
    public boolean addSample(long bytes, long time) {
        synchronized (this) {
            final Sample head = this.head;
            if (head != null) {
                if (bytes < head.bytes || time < head.time) {
                    return false;
                }

                // Keeps stored samples at least 1000ms apart: prev at 0 and head at 500 with a new
                // sample at 800 makes head 800.
                if (head.prev != null && (time - head.prev.time < 1000)) {
                    head.bytes = bytes;
                    head.time = time;
                    return true;
                }
            }

            Sample s;
            // At the cap the oldest node is unlinked and reused as the new head, so size stays 10.
            if (size >= 10 && tail != null) {
                s = tail;
                tail = s.next;
                s.next = null;
                if (tail != null) {
                    tail.prev = null;
                }
            } else {
                ++size;
                s = new Sample();
            }

            s.bytes = bytes;
            s.time = time;

            if (head != null) {
                s.prev = head;
                head.next = s;
            } else {
                tail = s;
            }

            this.head = s;

            return true;
        }
    }

    /**
     * @param time    # in millis
     * @param curTime # in millis
     * @return estimate speed in byte/ms
     */
    public long estimateSpeed(long time, long curTime) {

        synchronized (this) {

            final Sample head = this.head;

            if (head == null) return -1;

            Sample left = null;
            Sample right = head;

            // Walks back from the newest sample until right is at or before time; left is the
            // sample just after it.
            while (right != null && right.time > time) {
                left = right;
                right = right.prev;
            }


            /* choose nearest one */
            if (right == null || left == null || right == left) {
                // keep left
            } else if ((time - right.time) < (left.time - time)) {
                // right is closer to time than left.
                left = right;
            }

            // Also reached when head is already at or before time, since left stays null.
            if (left == null) return -1;

            // Head 5000 bytes, left 1000 bytes at 2000ms, curTime 4000ms gives 4000 / 2000 = 2
            // byte/ms; under 1 byte/ms truncates to 0.
            long bytes = head.bytes - left.bytes;
            long speed;

            long useTime = curTime - left.time;
            if (bytes < 0 || useTime <= 0) return -1;
            speed = bytes / useTime;

            return speed;
        }
    }

    public static class Sample {
        public Sample prev;
        public Sample next;
        public long bytes;
        public long time;
    }
}
