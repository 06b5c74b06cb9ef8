/*
 * Holds one particle's position, speed, age and a random shade.
 */
package app.liveness;

import java.util.Random;

public class Particle {
    public float x;
    public float y;
    public float speed;
    public int age = 0;
    public int color;
    public Random random = new Random();

    public Particle(float x, float y, float speed) {
        this.x = x;
        this.y = y;
        this.speed = speed;
        // nextInt() % 55 lies between -54 and 54, so color ends up between 200 and 254.
        this.color = Math.abs(this.random.nextInt() % 55) + 200;
    }
}
