/*
 * Draws the start menu and turns menu touches into screen changes. Each frame, render draws the
 * background and title, then three menu lines, with one line at a time drawn in a second font on
 * an 8-second cycle taken from the wall clock. inputStartScreen maps a touch point to row 1–3, and
 * controlerStartScreen acts on that row according to conditionScreen: 0 is the main menu and 2 is
 * settings. Levels are started by setting LevelScreen.numberLevel and BildMaps.loadWithSave before
 * a new LevelScreen is built, so that screen's constructor sees them. Progress and options come
 * from the "Hero", "Sa" and "Tools" preferences.
 */
package ru.fensavel.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Date;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Heroi.HeroAdministration;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.Loader.TextLoader;
import ru.fensavel.MyGdxGameKit;
import ru.fensavel.UI.InputProssForGameButton;

/**
 * класс отвечающий за отрисовку стартового экрана
 */

public class StartScreen implements Screen {

    //------------переменыеи постоянные обекты-----------
    private OrthographicCamera camera;
    private MyGdxGameKit myGdxGameKit;
    private SpriteBatch batch;
    private InputProssForGameButton inputHandler;//обработчик касаний
    /**
     * Static flag shared with LevelScreen, whose callToolsScreen opens the tools screen while it
     * is true; here it only adds an endMesage call before the usual menu.
     */
    public static boolean EndGame = false; // показывает конец игры
    /**
     * Computed once, when the class is initialized, from the window size at that moment; resize
     * never updates them. For a 1280x720 window they are 294.4, 252 and 86.4.
     */
    public static final float X_START_STR = Gdx.graphics.getWidth()*0.23f;//позиция первой строки меню
    public static final float Y_START_STR = Gdx.graphics.getHeight()*0.35f;//позиция первой строки меню
    public static final float Y_DELTA_STR = Gdx.graphics.getHeight()*0.12f;//дельта между строками меню

    private String menuLine1;
    private String menuLine2;
    private String menuLine3;
    private String menuLine4;
    private String menuLine5;
    private Preferences heroPreferences;
    private Preferences toolsPrefs;
    private Preferences savePrefs;

    /**
     * Menu state for controlerStartScreen; this class sets only 0 (main menu) and 2 (settings).
     */
    private int conditionScreen;

    private int levelNow;
    /**
     * lastCheck* holds the current frame's clock reading and cycleStart* the start of the
     * highlight cycle, both in epoch milliseconds.
     */
    private long lastCheckTime;
    private Date lastCheckDate;
    private final long DELTA_TIME = 2000;
    private Date cycleStartDate;
    private long cycleStartTime;
    /**
     * Static 0 or 1, kept in step with the "sound" option; LevelScreen.startMusick plays
     * background music at half of it.
     */
    public static float soundVol;


    //----------методы-----------
    public StartScreen(MyGdxGameKit myGdxGameKit) {
        this.myGdxGameKit = myGdxGameKit;
        camera = new OrthographicCamera();// создали камеру
        // Passing true makes y grow downward, so the menu layout and the y-down touch coordinates
        // share one origin at the top-left.
        camera.setToOrtho(true, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());//связали камеру (координаты)

        inputHandler = new InputProssForGameButton(this);// обработчик нажатий
        // The constructor installs the input processor, so touches reach this screen as soon as it
        // is built.
        Gdx.input.setInputProcessor(inputHandler);

        batch = new SpriteBatch();//создали спрайт бэч для отрисовки
        batch.setProjectionMatrix(camera.combined);// привязали

        this.cycleStartDate = new Date();
        this.cycleStartTime = cycleStartDate.getTime();
        menuLine1 = TextLoader.stroka1;
        menuLine2 = TextLoader.stroka2;
        menuLine3 = TextLoader.strCallBill;
        heroPreferences = Gdx.app.getPreferences("Hero");
        savePrefs =  Gdx.app.getPreferences("Sa");
        this.toolsPrefs =  Gdx.app.getPreferences("Tools");
        this.conditionScreen = 0;
      // A missing "level" key reads as 0. Sound is off only when "sound" is exactly "off"; a
      // missing key leaves it on. The catch falls back to level 1 with sound on.
      try {
            this.levelNow =heroPreferences.getInteger("level");
           if ("off".equals(toolsPrefs.getString("sound"))){
               this.soundVol = 0;
           } else {
               this.soundVol = 1f;
           }
        } catch (Exception e){
            this.levelNow = 1;
            this.soundVol = 1f;
        }
        // Stops both level background tracks so level music does not keep playing in the menu.
        stopMusikFon();//если музыка нн нулл то остиновка
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {//отрисовка ГУИ
        batch.begin();

              batch.draw(ResoursLoader.startScreen, 0,0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());//фон
              ResoursLoader.festFontOrange.draw(batch, TextLoader.NAME_GAME,Gdx.graphics.getWidth()*0.18f,Gdx.graphics.getHeight()*0.08f);
        // Both branches draw the same menu lines; EndGame only puts an endMesage call before them.
        if (EndGame == false) {
              showStrok(getColorStroc());
        } else {
              endMesage();
              showStrok( getColorStroc());
        }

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
        // Each visit builds a new StartScreen, and it is hidden from its input, outside render.
        batch.dispose();
    }

    @Override
    public void dispose() {

    }

   /**
    * Buckets time since cycleStartTime into 2000 ms steps: 0–1999 ms gives 0, 2000–3999 gives 1,
    * 4000–5999 gives 2, 6000–7999 gives 3. At 8000 ms or later the cycle restarts and that frame
    * returns 0. For example, 4500 ms elapsed returns 2, which highlights the second line.
    */
   private int getColorStroc() {//показиавет коофициент измениния цвета фонта вделых строках--------------------------
       int n = 0;
       this.lastCheckDate = new Date();
        this.lastCheckTime = lastCheckDate.getTime();

       if (lastCheckTime - cycleStartTime >= DELTA_TIME*4){
           this.cycleStartDate = new Date();
           this.cycleStartTime = cycleStartDate.getTime();
       } else if (lastCheckTime - cycleStartTime >= DELTA_TIME*3){
                n = 3;
       } else if (lastCheckTime - cycleStartTime >= DELTA_TIME*2){
                n = 2;
       } else if (lastCheckTime - cycleStartTime >= DELTA_TIME*1) {
           n = 1;
       }

        return n;
    }

    /**
     * n picks which line is drawn with festFontForStrok2, in row order. 0 draws every line in the
     * normal font, and values outside 0–3 draw nothing.
     */
    private void showStrok (int n){
        switch (n){

            case 0:
                ResoursLoader.festFontForStrok.draw(batch, menuLine1, X_START_STR, Y_START_STR);
                ResoursLoader.festFontForStrok.draw(batch, menuLine2, X_START_STR, Y_START_STR+Y_DELTA_STR);
                ResoursLoader.festFontForStrok.draw(batch, menuLine3, X_START_STR, Y_START_STR+Y_DELTA_STR*2);
                break;
            case 1:
                ResoursLoader.festFontForStrok2.draw(batch, menuLine1, X_START_STR, Y_START_STR);
                ResoursLoader.festFontForStrok.draw(batch, menuLine2, X_START_STR, Y_START_STR+Y_DELTA_STR);
                ResoursLoader.festFontForStrok.draw(batch, menuLine3, X_START_STR, Y_START_STR+Y_DELTA_STR*2);
                break;
            case 2:
                ResoursLoader.festFontForStrok.draw(batch, menuLine1, X_START_STR, Y_START_STR);
                ResoursLoader.festFontForStrok2.draw(batch, menuLine2, X_START_STR, Y_START_STR+Y_DELTA_STR);
                ResoursLoader.festFontForStrok.draw(batch, menuLine3, X_START_STR, Y_START_STR+Y_DELTA_STR*2);
                break;
            case 3:
                ResoursLoader.festFontForStrok.draw(batch, menuLine1, X_START_STR, Y_START_STR);
                ResoursLoader.festFontForStrok.draw(batch, menuLine2, X_START_STR, Y_START_STR+Y_DELTA_STR);
                ResoursLoader.festFontForStrok2.draw(batch, menuLine3, X_START_STR, Y_START_STR+Y_DELTA_STR*2);
                break;
        }
    }

    /**
     * Takes y before x. A touch counts only if x lies in [X_START_STR, X_START_STR + 0.37·width].
     * Rows are [Y, Y+0.7Δ], [Y+0.73Δ, Y+1.77Δ] and [Y+1.78Δ, Y+2.77Δ]; for a 720 px height these
     * are 252–312.5, 315.1–404.9 and 405.8–491.3. A touch in a gap or outside every row leaves
     * numStr at 0, and 0 changes nothing in states 0 and 12.
     */
    public void inputStartScreen(int yTouch, int xTouch) {//работает когда мы нажимаем на экран.покаже что нам ответить
        int numStr = 0;

        if (xTouch >= X_START_STR && xTouch <= X_START_STR+Gdx.graphics.getWidth()*0.37f&&
                yTouch >= Y_START_STR && yTouch <= Y_START_STR + Y_DELTA_STR*0.7f){//если нажали на первую строку
            numStr = 1;
        }
        if (xTouch >= X_START_STR && xTouch <= X_START_STR+Gdx.graphics.getWidth()*0.37f &&
                yTouch >= Y_START_STR + Y_DELTA_STR*0.73f && yTouch <= Y_START_STR + Y_DELTA_STR*1.77f){//если нажали на вторую строку
            numStr = 2;
        }

        if (xTouch >= X_START_STR && xTouch <= X_START_STR+Gdx.graphics.getWidth()*0.37f && yTouch >= Y_START_STR + Y_DELTA_STR*1.78f &&
                yTouch <= Y_START_STR + Y_DELTA_STR*2.77f){//если нажали на третью строку
            numStr = 3;
    }
        controlerStartScreen (numStr);
    }
    private void controlerStartScreen(int numStr ) {//работает в зависимости от того на какую строчку нажатоб резульдат запускает нужное еобытие по итоге выборки
        switch (conditionScreen){
            case 0:
                switch (numStr){
                    case 0:
                        break;
                    case 1:
                        // The level defaults to 1 when none is stored. If the "saver1" value
                        // equals this level, a save exists for it, so loadWithSave is set to true.
                        // LevelScreen.loadSavedLevel then re-reads the level from "Hero". The
                        // flags must be set before the constructor runs, because BildMaps is built
                        // inside it.
                        LevelScreen.numberLevel = heroPreferences.getInteger("level");
                        if (LevelScreen.numberLevel == 0){
                            LevelScreen.numberLevel = 1;
                        }
                        if (savePrefs.getInteger("saver1") == LevelScreen.numberLevel){
                            BildMaps.loadWithSave = true;
                            myGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.LevlScr;
                            myGdxGameKit.setScreen(new LevelScreen(myGdxGameKit));

                        } else {// сейф не создан
                            BildMaps.loadWithSave = false;

                           myGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.LevlScr;
                            myGdxGameKit.setScreen(new LevelScreen(myGdxGameKit));
                    }
                        break;
                    case 2:
                        // Switches to the settings menu. The second line shows the label that
                        // matches the stored sound option.
                        menuLine1 = TextLoader.stroka21;
                        menuLine2 = "off".equals(toolsPrefs.getString("sound")) ? TextLoader.stroka22B : TextLoader.stroka22;
                        menuLine3 = TextLoader.stroka13;
                        conditionScreen = 2;

                        break;
                    case 3:

                        myGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.blackScreen;
                        myGdxGameKit.setScreen(new BlackScreen(myGdxGameKit, true));
                        break;
                }
                break;
            case 2:
                switch (numStr){
                    case 1:// 1 строка - смена языка
                        // Toggles the language. "rus" loads the English texts, "en" loads the
                        // default texts, and any other value, including a missing key, loads
                        // English. The menu lines are then re-read so the new texts show at once.
                        if ("rus".equals(toolsPrefs.getString("Language"))){
                        TextLoader.loadInglish();
                        }else if ("en".equals(toolsPrefs.getString("Language"))){
                            TextLoader.load();
                        } else {
                            TextLoader.loadInglish();
                        }
                        menuLine1 = TextLoader.stroka21;
                        menuLine2 = "off".equals(toolsPrefs.getString("sound")) ? TextLoader.stroka22B : TextLoader.stroka22;
                        menuLine3 = TextLoader.stroka13;
                        menuLine4 = "";
                        conditionScreen = 2;
                        break;
                    case 2://нажали на звук
                        // A missing key defaults to "on", so the first tap turns sound off. flush
                        // writes the option at once. The new soundVol takes effect the next time
                        // LevelScreen.startMusick runs, since the music is stopped while this
                        // screen is shown.
                        if ("on".equals(toolsPrefs.getString("sound", "on"))){
                            toolsPrefs.putString("sound","off");
                            toolsPrefs.flush();
                            this.menuLine2 = TextLoader.stroka22B;
                            soundVol = 0;
                        }else {
                            toolsPrefs.putString("sound","on");
                            toolsPrefs.flush();
                            this.soundVol = 1f;
                            this.menuLine2 = TextLoader.stroka22;
                        }
                        conditionScreen = 2;
                        break;

                    // Puts back the main-menu lines and returns to state 0.
                    case 3:// нажали наназад..надо вернуться к основному меню настроек
                        menuLine1 = TextLoader.stroka1;
                        menuLine2 = TextLoader.stroka2;
                        menuLine3 = TextLoader.strCallBill;
                        conditionScreen = 0;
                        break;
                }
                break;
            case 12:
                switch (numStr) {
                    case 0:
                        break;
                    case 2:
                        // Starts the level read from "Hero" when this screen was built, without
                        // setting BildMaps.loadWithSave.
                        LevelScreen.numberLevel = levelNow;
                                                myGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.LevlScr;
                        myGdxGameKit.setScreen(new LevelScreen(myGdxGameKit));
                        break;
                    case 3:// нажали наназад..надо вернуться к основному меню настроек
                        menuLine1 = TextLoader.stroka1;
                        menuLine2 = TextLoader.stroka2;
                        menuLine3 = TextLoader.stroka3;
                        conditionScreen = 0;
                        break;
                }
                break;
        }
    }
    private void endMesage() {
        }

        /**
         * Stops both background tracks; the catch covers the case where a track is null.
         */
        private void stopMusikFon () {
            try{
                ResoursLoader.fon1.stop();
                ResoursLoader.fon2.stop();
            } catch (NullPointerException ex){
            }

        }
    }
