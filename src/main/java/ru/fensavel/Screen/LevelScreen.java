package ru.fensavel.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Heroi.HeroAdministration;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.Loader.TextLoader;
import ru.fensavel.MyGdxGameKit;

/**
 * Screen for one level. Its static fields hold button sizes, positions and flags that other
 * classes read directly, and every new instance overwrites them.
 */
public class LevelScreen implements Screen {


    private Preferences heroPreferences;
    private Preferences savePrefs;
    private float runtime = 0;
    private MyGdxGameKit myGdxGameKit;
    private static OrthographicCamera camera;
    private static OrthographicCamera cameraForUi;
    private SpriteBatch batch;
    private SpriteBatch batchForUI;
    //----кнопки при нажатии и размер элеиентов----
    public static int numberLevel ;
    public static float weightRoundBtn;
    public static float weightArrowBtn;
    public static float hightAllBtn;
    public static float xStartLeftBtn;
    public static float xEnd;
    public static float yStartAllBotoomBtn;
    public static float yStJamp;
    public static boolean eendGame;
    public static float weightAndHightTools;//размер всплывающего табло
    public static float deltaStartTools;//отступ для всплывающего табло
    public  BildMaps bildMaps;
    public LevelScreen levl;
    public static boolean staircaseNear = false;//рядом лестница - показываем кнопки идти вниз или вверх

    /**
     * Sets only levl. Cameras, batches and bildMaps stay null, so render() would throw on an
     * instance built this way.
     */
    public LevelScreen() {
        levl = this;
    }
    public LevelScreen (MyGdxGameKit myGdxGameKit){//----------основной конструктор--------

        heroPreferences = Gdx.app.getPreferences("Hero");
        savePrefs = Gdx.app.getPreferences("Sa");

        this.myGdxGameKit = myGdxGameKit;

        camera = new OrthographicCamera();//создали камеру
        // The y axis points down, so the bottom row of buttons sits at the screen height minus one
        // cell.
        camera.setToOrtho(true, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        // setToOrtho(true) resets the viewport to the full screen size, so UI coordinates end up
        // as screen pixels with y pointing down.
        cameraForUi = new OrthographicCamera(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);//создал ортогональную камеру
        cameraForUi.setToOrtho(true);//теперь  камера направлена в противоположную сторону
        batchForUI = new SpriteBatch();
        batchForUI.setProjectionMatrix(cameraForUi.combined);


        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);



        // Must run before BildMaps is built, because the map is created for numberLevel.
        loadSavedLevel();//если лоадингсейв= true загружаем уровень в который заходили до этого

        bildMaps = new BildMaps(batch,numberLevel);


        //----кнопки при нажатии и размер элеиентов----
        this.xStartLeftBtn = bildMaps.kletkaWight*0.1f;//хначальная позицмя для врех трёхкнопок слева
        this.xEnd = Gdx.graphics.getWidth() - bildMaps.kletkaWight;//позиция для кнопки прыжок
        this.yStartAllBotoomBtn = Gdx.graphics.getHeight() - bildMaps.kletkaWight;
        this.weightArrowBtn = bildMaps.kletkaWight*2;
        this.hightAllBtn = bildMaps.kletkaWight;
        this.yStJamp = yStartAllBotoomBtn;// позиция по клигре для круглых кнопок
        this.weightRoundBtn = bildMaps.kletkaWight;//Размеры для круглых кнопок

        this.deltaStartTools = bildMaps.kletkaWight*0.1f;//отступ для всплывающего табло
        this.weightAndHightTools = bildMaps.kletkaWight*0.7f;//размер всплывающего табло
        startMusick();

    }


    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {

        // Screen switches are checked before drawing. A switch hides this screen, and hide()
        // delays disposing the batches, so the rest of this frame can still draw.
        callToolsScreen();
        reloadLevel();
        callMainMenu();
        // Runs before batch.begin() so the new projection applies to this frame.
        centerCameraForHero();
        runtime+=delta;//+delta
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);//обновить экран
        batch.begin();
            bildMaps.bildMap(runtime);//отрисовалиуровень
            bildMaps.enemyAdministration.update(runtime);

            bildMaps.hero.update(runtime);
                    // The end text is placed in world coordinates relative to the hero. With y
                    // down, the four lines run top to bottom at 2, 1.5, 1 and 0.5 cells above the
                    // hero.
                    if (eendGame == true){
                        ResoursLoader.festFontForStrok44.draw(batch, TextLoader.strEnd, bildMaps.hero.getXHero()-BildMaps.kletkaWight*5, bildMaps.hero.getYHero()-2*BildMaps.kletkaWight);
                        ResoursLoader.festFontForStrok44.draw(batch, TextLoader.strEnd2, bildMaps.hero.getXHero()-BildMaps.kletkaWight*5, bildMaps.hero.getYHero()-1.5f*BildMaps.kletkaWight);
                        ResoursLoader.festFontForStrok44.draw(batch, TextLoader.strEnd3, bildMaps.hero.getXHero()-BildMaps.kletkaWight*5, bildMaps.hero.getYHero()-1*BildMaps.kletkaWight);
                        ResoursLoader.festFontForStrok44.draw(batch, TextLoader.strEnd4, bildMaps.hero.getXHero()-BildMaps.kletkaWight, bildMaps.hero.getYHero()-0.5f*BildMaps.kletkaWight);
                    }
        batch.end();

        // The UI is drawn after the world batch ends, with its own fixed camera, so it does not
        // scroll with the hero.
        positionUI(runtime);

    }

    ///----------------------------------методы класс Левел Screen------------------------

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
        // hide runs inside this screen's render, which still draws with both batches, so they are
        // released at the start of the next frame.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                batch.dispose();
                batchForUI.dispose();
            }
        });
    }

    @Override
    public void dispose() {

    }
    //-------------методы класса левел скрин для отрисовки-----------
    private void centerCameraForHero() {//метод для отрисовки что бы камара центрировалась на герое если ео позиция позволяет
        // Until the hero exists, the camera stays where setToOrtho put it.
        if (bildMaps.heroWasBorn) {
            camera.position.set(bildMaps.hero.getXHero(), bildMaps.hero.getYHero(), 0);
            camera.update();
            // A moved camera has no effect on the batch until its matrix is set again.
            batch.setProjectionMatrix(camera.combined);

        }
    }
    private void positionUI(float runtime) {// отрисовка ГУИ
        batchForUI.begin();
        batchForUI.draw(ResoursLoader.btn_left, xStartLeftBtn, yStartAllBotoomBtn, weightArrowBtn, hightAllBtn);//отристовка на кнопке влево

        batchForUI.draw(ResoursLoader.btn_right, xStartLeftBtn + weightArrowBtn, yStartAllBotoomBtn, weightArrowBtn, hightAllBtn);//отристовка на кнопке вправо
        batchForUI.draw(ResoursLoader.btn_jamp, xEnd, yStJamp, weightRoundBtn, hightAllBtn);//отристовка на кнопке Прыжок
        if (HeroAdministration.marioMeetHamer)//если схватили молот появлется кнопка удар
        batchForUI.draw(ResoursLoader.btn_strike, xEnd - weightRoundBtn * 2, yStJamp, weightRoundBtn, hightAllBtn);//отристовка на кнопке Удар

        if (staircaseNear){ //при приближении к лестнице показываем кнопки вверх-вниз
                // Width and height are swapped here, so these are tall arrows stacked above the
                // left button. With a cell of 100, down is drawn at y=780 and up at y=580, each
                // 200 high.
                batchForUI.draw(ResoursLoader.btn_downn.getKeyFrame(runtime), xStartLeftBtn, yStartAllBotoomBtn-weightArrowBtn, hightAllBtn, weightArrowBtn);
                batchForUI.draw(ResoursLoader.btn_up.getKeyFrame(runtime), xStartLeftBtn, yStartAllBotoomBtn-weightArrowBtn*2, hightAllBtn, weightArrowBtn);
        }



        batchForUI.draw(ResoursLoader.brick_tools, deltaStartTools, deltaStartTools, weightAndHightTools, weightAndHightTools);//отрисовка фона для монет таблица и перков----

        // The counter moves left as digits are added: 3+ digits start one cell left of xEnd, 2
        // digits start 0.15 cell left, and 1 digit starts 0.2 cell right. The coin sits 2 cells
        // left of xEnd for 3+ digits, otherwise 1 cell.
        if (bildMaps.hero.getNumberCoin()>99){ //если денег много сдвигаем счётчик и монету влево
            ResoursLoader.festFont.draw(batchForUI, String.valueOf(bildMaps.hero.getNumberCoin()), xEnd-bildMaps.kletkaWight, bildMaps.kletkaWight*0.2f);
            batchForUI.draw(ResoursLoader.gold_a, xEnd-bildMaps.kletkaWight*2, bildMaps.kletkaWight*0.1f, bildMaps.kletkaWight*0.8f, bildMaps.kletkaWight*0.8f );
        } else if (bildMaps.hero.getNumberCoin()>9){
            ResoursLoader.festFont.draw(batchForUI, String.valueOf(bildMaps.hero.getNumberCoin()), xEnd-0.15f*bildMaps.kletkaWight, bildMaps.kletkaWight*0.2f);
            batchForUI.draw(ResoursLoader.gold_a, xEnd-bildMaps.kletkaWight, bildMaps.kletkaWight*0.1f, bildMaps.kletkaWight*0.8f, bildMaps.kletkaWight*0.8f );
        } else {
            ResoursLoader.festFont.draw(batchForUI, String.valueOf(bildMaps.hero.getNumberCoin()), xEnd+bildMaps.kletkaWight*0.2f, bildMaps.kletkaWight*0.2f);
            batchForUI.draw(ResoursLoader.gold_a, xEnd-bildMaps.kletkaWight, bildMaps.kletkaWight*0.1f, bildMaps.kletkaWight*0.8f, bildMaps.kletkaWight*0.8f );
        }

        if (HeroAdministration.kill) {
            ResoursLoader.festFontForStrok.draw(batchForUI, TextLoader.strokaTools2, StartScreen.X_START_STR, StartScreen.Y_START_STR);
            ResoursLoader.festFontForStrok.draw(batchForUI, TextLoader.strokaTools3, StartScreen.X_START_STR, StartScreen.Y_START_STR + StartScreen.Y_DELTA_STR);
        }
        batchForUI.end();//конец отрисовки ГУИ
    }
    private void callToolsScreen() {//если нажата соответствующая кнопка вызываем скрин настройкт
        // Any exception is swallowed. If the flag stays set, the same check runs again next frame.
        try {
            // The global end-of-game flag also leads here. Hero and enemy progress are written
            // before leaving.
            if (bildMaps.hero.getPressTools() || StartScreen.EndGame == true) {
                bildMaps.hero.saveHeroParametr();//записали все в память прогресс героя
                bildMaps.enemyAdministration.savePArametrEnemy();//записали все в память прогресс врагов
                myGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.toolsScr;
                myGdxGameKit.setScreen(new ToolsScreen(myGdxGameKit));


            }
        }catch (Exception e){

        }

    }
    private void reloadLevel() {
        try {
            if (bildMaps.hero.callReloadLevel) {//если пришел сигнал о том что надо перегрузить тот же уровень информациу о котором уже лежит в сейф пределсе
                ResoursLoader.ded_cry_herro.stop();
                myGdxGameKit.advertisment.showAdvertisment();
                // If the saved level is this one, the map is told to take the current save.
                // Otherwise loadWithSave is cleared so the level is built anew.
                if (savePrefs.getInteger("saver1") == numberLevel) {//проверяем нет ли другого сохранения

                    bildMaps.loadWithSaveBeforSaveFor10Coin = true;//то что ы не бралось предидущее сохранение а тепереешние
                } else {
                    bildMaps.loadWithSave = false;
                }
                myGdxGameKit.setScreen(new BlackScreen(myGdxGameKit));//заново загружаем уровень
            }



                     //загрузка следующего уровня
            if (bildMaps.hero.callNextLevel){
                myGdxGameKit.advertisment.showAdvertisment();
                myGdxGameKit.setScreen(new BlackScreen(myGdxGameKit));

            }
        } catch (Exception e){

        }
    }
    private void callMainMenu(){
        try {
            if (bildMaps.hero.callCallMainMenu == true) {
                ResoursLoader.ded_cry_herro.stop();
                myGdxGameKit.advertisment.showAdvertisment();
                // Progress is saved before the switch, which reloadLevel() does not do.
                bildMaps.hero.saveHeroParametr();//записали все в память прогресс героя
                bildMaps.enemyAdministration.savePArametrEnemy();//записали все в память прогресс врагов
                myGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.strtScr;
                myGdxGameKit.setScreen(new StartScreen(myGdxGameKit));
            }
        } catch (Exception e){

        }

    }
    private void startMusick() {
        // Even levels (level 0 included) play fon2, odd levels play fon1, and the other track is
        // stopped. Volume is half of soundVol, so it is 0 or 0.5.
        if (numberLevel % 2 == 0) {
            ResoursLoader.fon2.play();
            ResoursLoader.fon2.setLooping(true);
            ResoursLoader.fon2.setVolume(StartScreen.soundVol*0.5f);
            ResoursLoader.fon1.stop();
        } else {
            ResoursLoader.fon1.play();
            ResoursLoader.fon1.setLooping(true);
            ResoursLoader.fon1.setVolume(StartScreen.soundVol*0.5f);
            ResoursLoader.fon2.stop();
        }
    }
    private void loadSavedLevel() {//если loadWithSave= true загружаем уровень в который заходили до этого
        // loadWithSave is set by StartScreen before this screen is built. When it is false,
        // numberLevel keeps whatever value the caller left in the static field.
        if (BildMaps.loadWithSave) {//показывает фблыл ли вход внового уровня
            this.numberLevel = heroPreferences.getInteger("level");//загрузили уровень в который - былли до этого

        }
    }

}
