/*
 * Shows a tools menu of up to four text lines over a full-screen background and turns a touch on
 * one of them into a screen change. The constructor picks the texts and makes this screen's input
 * processor current; render draws the lines at StartScreen's row positions, and inputToolScreen
 * hit-tests those same rows. controlerToolsScreen then sets static state on LevelScreen, BildMaps
 * and MyGdxGameKit before calling setScreen, so the new screen's constructor already sees it.
 */
package ru.fensavel.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Heroi.HeroAdministration;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.Loader.TextLoader;
import ru.fensavel.MyGdxGameKit;
import ru.fensavel.UI.InputProssForGameButton;

public class ToolsScreen implements Screen {
    private MyGdxGameKit myGdxGameKit;
    private OrthographicCamera camera;
    private InputProssForGameButton inputProcessor;
    private SpriteBatch batch;

    private String toolLine1;
    private String toolLine2;
    private String toolLine3;
    private String toolLine4;
    private String toolLine5;

    /**
     * Preference store named "Sa"; its "saver1" integer is compared with the current level number
     * to decide whether line four is shown.
     */
    private Preferences preferences = Gdx.app.getPreferences("Sa");

    public ToolsScreen(MyGdxGameKit myGdxGameKit) {
        this.myGdxGameKit = myGdxGameKit;
        this.camera = new OrthographicCamera();
        // The y-down camera puts the origin at the top-left, matching raw touch coordinates, so
        // inputToolScreen can compare touch y with the row positions without unprojecting.
        camera.setToOrtho(true, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        this.inputProcessor = new InputProssForGameButton(this);
        // Replaces whatever input processor was active, so touches go to this screen from
        // construction on.
        Gdx.input.setInputProcessor(inputProcessor);
        this.batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);

        toolLine1 = TextLoader.strokaTools1;
        toolLine2 = TextLoader.strokaTools2;
        toolLine3 = TextLoader.strokaTools3;

        // The fourth line is only offered when the save belongs to the current level
        if(preferences.getInteger("saver1")==LevelScreen.numberLevel){
                toolLine4 = TextLoader.strokaTools4;
        }else {
            toolLine4 = "";
        }
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        batch.begin();
        // The background texture is stretched to the full screen size.
        batch.draw(ResoursLoader.toolsScreen,0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        ResoursLoader.festFontForStrok.draw(batch,toolLine1, StartScreen.X_START_STR,StartScreen.Y_START_STR);
        ResoursLoader.festFontForStrok.draw(batch,toolLine2, StartScreen.X_START_STR,StartScreen.Y_START_STR+StartScreen.Y_DELTA_STR);
        ResoursLoader.festFontForStrok.draw(batch,toolLine3, StartScreen.X_START_STR,StartScreen.Y_START_STR+StartScreen.Y_DELTA_STR*2);
        // When toolLine4 is empty this draws nothing, leaving the fourth row blank.
        ResoursLoader.festFontForStrok.draw(batch,toolLine4, StartScreen.X_START_STR,StartScreen.Y_START_STR+StartScreen.Y_DELTA_STR*3);
        batch.end();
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
        // Each visit builds a new ToolsScreen, and it is hidden from its input, outside render.
        batch.dispose();
    }

    @Override
    public void dispose() {

    }

    // Maps a touch to the menu line it hit (1-4), or 0 if none
    public void inputToolScreen(int yTouch,int xTouch){
        int rezStr=0;
        // Each row is a band of rows 37% of the screen wide, with small gaps between bands that
        // map to 0. For example, with Y_START_STR 100 and Y_DELTA_STR 50, row 1 covers y 100–135
        // and row 2 covers 136.5–188.5. A touch at y 136 falls in neither band.
        if(xTouch>= StartScreen.X_START_STR && xTouch<= StartScreen.X_START_STR+Gdx.graphics.getWidth()*0.37f && (yTouch>= StartScreen.Y_START_STR && yTouch<= StartScreen.Y_START_STR+ StartScreen.Y_DELTA_STR*0.7f)){
            rezStr=1;
        }
        if(xTouch>= StartScreen.X_START_STR && xTouch<= StartScreen.X_START_STR+Gdx.graphics.getWidth()*0.37f && (yTouch>= StartScreen.Y_START_STR+ StartScreen.Y_DELTA_STR*0.73f && yTouch<= StartScreen.Y_START_STR+ StartScreen.Y_DELTA_STR*1.77f)){
            rezStr=2;
        }
        if(xTouch>= StartScreen.X_START_STR && xTouch<= StartScreen.X_START_STR+Gdx.graphics.getWidth()*0.37f && (yTouch>= StartScreen.Y_START_STR+ StartScreen.Y_DELTA_STR*1.78f && yTouch<= StartScreen.Y_START_STR+ StartScreen.Y_DELTA_STR*2.77f)){
            rezStr=3;
        }
        if(xTouch>= StartScreen.X_START_STR && xTouch<= StartScreen.X_START_STR+Gdx.graphics.getWidth()*0.37f && (yTouch>= StartScreen.Y_START_STR+ StartScreen.Y_DELTA_STR*2.78f && yTouch<= StartScreen.Y_START_STR+ StartScreen.Y_DELTA_STR*3.77f)){
            rezStr=4;
        }
        controlerToolsScreen(rezStr);
    }

    /**
     * Values with no matching case, including the 0 used for a miss, do nothing.
     */
    private void controlerToolsScreen(int numStroka){
        switch (numStroka){
            case 1 :{
                // Set before LevelScreen is built so that it loads from the save, using the level
                // stored under "level".
                BildMaps.loadWithSave = true;
                LevelScreen.numberLevel = HeroAdministration.preferences.getInteger("level");
                MyGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.LevlScr;
                myGdxGameKit.setScreen(new LevelScreen(myGdxGameKit));
                break;
            }
            case 2 :{
                // Shows the advertisement, then opens the saved level without setting
                // loadWithSave.
                myGdxGameKit.advertisment.showAdvertisment();
                LevelScreen.numberLevel =HeroAdministration.preferences.getInteger("level");
                MyGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.LevlScr;
                myGdxGameKit.setScreen(new LevelScreen(myGdxGameKit));
                break;
            }
            case 3 :{
                myGdxGameKit.advertisment.showAdvertisment();
                // Returns to the start menu after the advertisement.
                MyGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.strtScr;
                myGdxGameKit.setScreen(new StartScreen(myGdxGameKit));
                break;
            }
            case 4 :{
                // Acts only when the constructor assigned the fourth text, i.e. the save matches
                // the current level.
                if(toolLine4!=""){
                    myGdxGameKit.advertisment.showAdvertisment();
                    BildMaps.loadWithSaveBeforSaveFor10Coin = true;
                    MyGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.LevlScr;
                    // Opens BlackScreen rather than LevelScreen, while tupeScreen is already set
                    // to the level type.
                    myGdxGameKit.setScreen(new BlackScreen(myGdxGameKit));
                }
                break;
            }
        }
    }
}
