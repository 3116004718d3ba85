/*
 * Acts as a screen in one of two modes, chosen by which constructor builds it. Built through the
 * package-private constructor, its first render stops the background music and replaces itself
 * with the level screen. Built through the public constructor, it draws a help page each frame: a
 * full-screen background, animated sprites and the help text lines. A touch on that page reaches
 * inputBlackScreen through the input handler and returns to the start screen.
 */
package ru.fensavel.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.Loader.TextLoader;
import ru.fensavel.MyGdxGameKit;
import ru.fensavel.UI.InputProssForGameButton;

public class BlackScreen implements Screen {

    private MyGdxGameKit myGdxGameKit;
    /**
     * True selects the help-page mode; false makes the screen hand off to the level screen on its
     * first frame.
     */
    private boolean bill;
    private InputProssForGameButton inputHandler;
    private OrthographicCamera camera;

    private SpriteBatch batch;
    private float deltaYString;
    /**
     * Accumulated frame time that drives the animation key frames on the help page.
     */
    private float runtime;


    /**
     * Creates no camera, batch or input handler, so only the hand-off branch of render may run.
     */
    BlackScreen(MyGdxGameKit myGdxGameKit) {
        this.myGdxGameKit = myGdxGameKit;
        bill = false;
    }

    public BlackScreen(final MyGdxGameKit myGdxGameKit, boolean bill) {
        this.myGdxGameKit = myGdxGameKit;
        this.bill = true;

        // The handler is given this screen so it can route touches back into inputBlackScreen.
        inputHandler = new InputProssForGameButton(this);
        Gdx.input.setInputProcessor(inputHandler);

        camera = new OrthographicCamera();
        // Passing true makes y grow downward from the top, so larger y offsets place lines lower
        // on the screen.
        camera.setToOrtho(true, Gdx.graphics.getWidth(),
                Gdx.graphics.getHeight());

        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);

        // Line spacing is tied to the cell width read when the screen is built. Example: with a
        // cell width of 100, the spacing is 40 and the first four help lines sit at y 30, 70, 110
        // and 150.
        deltaYString=BildMaps.kletkaWight*0.4f;

    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        runtime += delta;

        // Switching screens here means this screen does not draw anything in hand-off mode.
        if (bill == false) {
           stopMusikFon();
            // The static screen type is updated before the switch, so it already names the level
            // screen once setScreen runs.
            MyGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.LevlScr;
            myGdxGameKit.setScreen(new LevelScreen(myGdxGameKit));
        } else {
            batch.begin();
            // Drawn first so that all the sprites and text are layered on top of it.
            batch.draw(ResoursLoader.startScreen,0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());

            batch.draw(ResoursLoader.hero1_right_stay,BildMaps.kletkaWight*0.1f,BildMaps.kletkaWight*0.5f,
                    BildMaps.kletkaWight, BildMaps.kletkaWight);
            ResoursLoader.festFontForStrokEnd.draw(batch, TextLoader.strBill1, BildMaps.kletkaWight * 1.1f,
                    BildMaps.kletkaWight * 0.3f);
            ResoursLoader.festFontForStrokEnd.draw(batch, TextLoader.strBill12, BildMaps.kletkaWight * 1.1f,
                    BildMaps.kletkaWight * 0.3f + deltaYString);
            ResoursLoader.festFontForStrokEnd.draw(batch, TextLoader.strBill13, BildMaps.kletkaWight * 1.1f,
                    BildMaps.kletkaWight * 0.3f + 2f * deltaYString);
            ResoursLoader.festFontForStrokEnd.draw(batch, TextLoader.strBill14, BildMaps.kletkaWight * 1.1f,
                    BildMaps.kletkaWight * 0.3f + 3f * deltaYString);

            // Drawn at the frame's own size, while the other sprites are scaled to the cell width.
            batch.draw(ResoursLoader.pingBrickKv.getKeyFrame(runtime), BildMaps.kletkaWight * 0.1f, BildMaps.kletkaWight * 2f);
            batch.draw(ResoursLoader.pingBrickKvTwo.getKeyFrame(runtime), BildMaps.kletkaWight * 1.5f, BildMaps.kletkaWight * 2f);
            // Five spacing steps down. With a spacing of 40 this is y 230, which leaves a gap line
            // below the first block.
            ResoursLoader.festFontForStrokEnd.draw(batch, TextLoader.strBill15, BildMaps.kletkaWight * 3.5f,
                    BildMaps.kletkaWight * 0.3f + 5f * deltaYString);
            ResoursLoader.festFontForStrokEnd.draw(batch, TextLoader.strBill16, BildMaps.kletkaWight * 0.1f,
                    BildMaps.kletkaWight * 0.3f + 7f * deltaYString);

            // The enemy sprite's y omits the 0.3-cell margin that the text uses, so it sits
            // slightly above its line; with a spacing of 40 that is 360 against 390.
            batch.draw(ResoursLoader.en_white_go.getKeyFrame(runtime), BildMaps.kletkaWight * 0.3f, 9f * deltaYString,
                    BildMaps.kletkaWight, BildMaps.kletkaWight);
            ResoursLoader.festFontForStrokEnd.draw(batch, TextLoader.strBill17, BildMaps.kletkaWight * 1.5f,
                    BildMaps.kletkaWight * 0.3f + 9f * deltaYString);

            batch.draw(ResoursLoader.portalExit.getKeyFrame(runtime), BildMaps.kletkaWight * 0.3f, 11f * deltaYString,
                    BildMaps.kletkaWight * 0.8f, BildMaps.kletkaWight * 0.8f);
            ResoursLoader.festFontForStrokEnd.draw(batch, TextLoader.strBill18, BildMaps.kletkaWight * 1.5f,
                    BildMaps.kletkaWight * 0.3f + 11f * deltaYString);

            batch.end();
        }
    }

    /**
     * The null-pointer exception is swallowed so that the switch to the level screen goes ahead
     * even if a background track is missing.
     */
    private void stopMusikFon(){
        try { ResoursLoader.fon1.stop();
            ResoursLoader.fon2.stop();
        }catch (NullPointerException e){
            // background tracks may not have been created
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Only the help page has a batch; it is hidden from its input, outside render.
        if (bill) batch.dispose();
    }

    @Override
    public void dispose() {

    }

    /**
     * The touch coordinates are not used, so any touch returns to the start screen.
     */
    public void inputBlackScreen(int yTouch, int xTouch) {
        MyGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.strtScr;
        myGdxGameKit.setScreen(new StartScreen(myGdxGameKit));
    }
}
