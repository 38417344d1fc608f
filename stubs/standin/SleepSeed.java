// Stand-in for the app's cloud backend (not the app): what a bed reports about one night, as runs and tests seed it.
package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * One night as a bed uploads it (BackendStandIn.seedNight, or POST /seed/night with the same
 * fields as JSON). Times are local "yyyy-MM-dd HH:mm:ss" ("yyyy-MM-dd HH:mm" for breaths). The
 * stand-in works out everything else (durations, ratios, score, averages) from these.
 */
public final class SleepSeed {

    public static final int DEEP = 0;
    public static final int LIGHT = 1;
    public static final int AWAKE = 2;
    public static final int UNDETECTED = 3;
    public static final int OUT_OF_BED = 5;

    private SleepSeed() {
    }

    public static final class Night {
        public String phone;
        public String deviceCode;
        /** In time order. */
        public List<Stage> stages = new ArrayList<>();
        public List<Breath> breathing = new ArrayList<>();
        public List<Move> moves = new ArrayList<>();
        public List<Sound> snores = new ArrayList<>();
        public List<Sound> talks = new ArrayList<>();
        public List<Sound> teeth = new ArrayList<>();
        /** Abnormal events the bed flagged. */
        public List<String> exceptions = new ArrayList<>();
        /** What lowered the night's score (the score is 100 minus their sum). */
        public List<Deduction> scoreDetails = new ArrayList<>();
        public Double temperature;
        public Double humidity;
        /** Lux. */
        public Integer brightness;
        /** Ambient noise, dB. */
        public Integer noise;
        public int sleepAge;

        public Night() {
        }

        public Night(String phone, String deviceCode) {
            this.phone = phone;
            this.deviceCode = deviceCode;
        }

        public Night stage(int type, String start, int seconds) {
            Stage stage = new Stage();
            stage.type = type;
            stage.start = start;
            stage.seconds = seconds;
            stages.add(stage);
            return this;
        }

        public Night breath(String time, int perMinute) {
            Breath breath = new Breath();
            breath.time = time;
            breath.perMinute = perMinute;
            breathing.add(breath);
            return this;
        }

        public Night move(String start, String end, int count) {
            Move move = new Move();
            move.start = start;
            move.end = end;
            move.count = count;
            moves.add(move);
            return this;
        }

        public Night snore(String start, String end, int decibel, String file) {
            snores.add(sound(start, end, decibel, file));
            return this;
        }

        public Night talk(String start, String end, int decibel, String file) {
            talks.add(sound(start, end, decibel, file));
            return this;
        }

        public Night teeth(String start, String end, int decibel, String file) {
            teeth.add(sound(start, end, decibel, file));
            return this;
        }

        public Night exception(String name) {
            exceptions.add(name);
            return this;
        }

        public Night deduction(String valueDesc, String normalDesc, int reduceScore) {
            Deduction deduction = new Deduction();
            deduction.valueDesc = valueDesc;
            deduction.normalDesc = normalDesc;
            deduction.reduceScore = reduceScore;
            scoreDetails.add(deduction);
            return this;
        }

        public Night environment(double temperature, double humidity, int brightnessLux, int noiseDb) {
            this.temperature = temperature;
            this.humidity = humidity;
            this.brightness = brightnessLux;
            this.noise = noiseDb;
            return this;
        }

        public Night sleepAge(int sleepAge) {
            this.sleepAge = sleepAge;
            return this;
        }

        private static Sound sound(String start, String end, int decibel, String file) {
            Sound sound = new Sound();
            sound.start = start;
            sound.end = end;
            sound.decibel = decibel;
            sound.file = file;
            return sound;
        }
    }

    /** type: DEEP, LIGHT, AWAKE, UNDETECTED or OUT_OF_BED. */
    public static final class Stage {
        public int type;
        public String start;
        public int seconds;
    }

    public static final class Breath {
        public String time;
        public int perMinute;
    }

    /** Turns over between start and end. */
    public static final class Move {
        public String start;
        public String end;
        public int count;
    }

    /** A recorded sound; file is the URL of its clip. */
    public static final class Sound {
        public String start;
        public String end;
        public int decibel;
        public String file;
    }

    public static final class Deduction {
        public String valueDesc;
        public String normalDesc;
        public int reduceScore;
    }
}
