package ru.fensavel.Heroi;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Game.EnemyAdministration;
import ru.fensavel.Game.GravityAndObstruction;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.Screen.LevelScreen;
import ru.fensavel.Screen.StartScreen;
import ru.fensavel.UI.InputProssForGameButton;

/**
 * Owns the hero's per-frame state: routes up to three touch pointers, applies gravity and
 * obstacles, picks up map items and writes saves. The static flags kill and marioMeetHamer are
 * shared with other classes.
 */
public class HeroAdministration {
    public static boolean marioMeetHamer;//флаг показывающий что герой подобрал молот
    public static boolean kill = false;//флаг показывующий что герой погиб
    private boolean didtoch0pointer;
    private boolean didtoch1pointer;
    private boolean didtoch2pointer;
    private int framesSinceRelease0, framesSinceRelease1, framesSinceRelease2;
    private final float VELOSITI_DIE = BildMaps.kletkaWight/8f;//Скорость полета после смерти

    private KindHeroSkin kindHeroSkin = KindHeroSkin.simpl;
    HeroDrawer heroDrawer;
    private InputProssForGameButton inp;
    private HeroController pointer0;//Ддя обработки первого касания
    private HeroController pointer1;//Ддя обработки второго касания
    private HeroController pointer2;//Ддя обработки третьего касания
    private HeroBildBrick heroBildBrick; //Для перестановки кирпичей героем
    private GravityAndObstruction gravityAndObstruction;//Гравитация и препятствия
    public static Preferences preferences;//Обьект для сохранения игровых настроек
    private Preferences prefForSave;//Обьект для отдельного сохранения
    private int numberCoin;
    public boolean callCallMainMenu;//флаг для вызова из ГамеСкрин стартового скрина
    public boolean callReloadLevel;//флаг для перезагрузки уровня
    public boolean callNextLevel;//флаг для перехода на следующий уровень
    private boolean killSoundStart;//флаг для запуска звука смерти
    private boolean startSoundBurnRedCub;//флаг запуска звука горение красного куба
    private boolean saveTaken = true;//сохранение на этом заходе на знак уже взято

    /**
     * Builds the drawer, controllers and brick mover, and installs this object's input processor.
     * It then writes a save at once, so the "Hero" preferences always reflect the level as it
     * starts.
     */
    public HeroAdministration (float yHero, float xHero, SpriteBatch spriteBatch) {
        heroDrawer = new HeroDrawer(yHero, xHero, spriteBatch, kindHeroSkin, this);
        inp = new InputProssForGameButton(this);
        Gdx.input.setInputProcessor(inp);
        pointer0 = new HeroController(this);
        pointer1 = new HeroController(this);
        pointer2 = new HeroController(this);
        heroBildBrick = new HeroBildBrick(this);
        gravityAndObstruction = new GravityAndObstruction();
        preferences = Gdx.app.getPreferences("Hero");
        prefForSave = Gdx.app.getPreferences("Sa");
        // Coins carry over only when the level is loaded from a save ("Hero" or the paid "Sa");
        // otherwise the count restarts at 0.
        if (BildMaps.loadWithSave) numberCoin = preferences.getInteger("coin");
        else if (BildMaps.loadWithSaveBeforSaveFor10Coin) numberCoin = prefForSave.getInteger("coin");
        else numberCoin = 0;
        callCallMainMenu = false;
        callReloadLevel = false;
        callNextLevel = false;
        killSoundStart = false;
        // Starts as true so the first red cube the hero enters plays its sound and burns the cube.
        startSoundBurnRedCub = true;
        saveHeroParametr();
    }

    /**
     * Death animation runs first. Movement and pickups are skipped while kill is set, but the
     * drawer still updates so the falling hero is drawn.
     */
    public void update(float delta) {
        animDieHerro();//Если герой был убит анимация
        if (!kill ) {//функции обрабатывающие все возможные действия и взаимодействия не работают если герой мертв
            controllerOutputMain();
            searhThing();
        }
        heroDrawer.update(delta);
    }



    public float getYHero () {
        return heroDrawer.yNow;
    }
    public float getXHero () {
        return heroDrawer.xNow;
    }


    public float getWeightHero () {
        return heroDrawer.weight;
    }
    public float getHightHero () {
        return heroDrawer.hight;
    }

    //метод принимает ввод и передает его для обработки одному из каналов обработки ввода: pointer0 - pointer2
    public void controllerInput (int yTouch, int xTouch, int pointer, boolean touchDoun) {
        // Once the hero exists, touches go to the controllers. If the hero is dead instead, the
        // same touches are read as clicks on the death menu. Pointers above 2 are ignored.
        if (BildMaps.heroWasBorn) {//Разрешено принимать ввод уже после рождения героя
            switch (pointer) {
                case 0:
                    pointer0.startTouch(yTouch, xTouch, touchDoun);
                    break;
                case 1:
                    pointer1.startTouch(yTouch, xTouch, touchDoun);
                    break;
                case 2:
                    pointer2.startTouch(yTouch, xTouch, touchDoun);
                    break;
            }
        } else if (kill) inputAfterKillHero(yTouch, xTouch);//если герой погиб то обрабатываем нажатие на кнопки после смерти
    }

    //Функция дает всем каналом обработки приказ выполнить их программу
    private void controllerOutputMain () {
        // While a finger is down, its controller runs every frame. After release it keeps running
        // for 5 more frames, so a very short tap still produces movement.
        if (Gdx.input.isTouched(0)){
            pointer0.controllerOutput();
            didtoch0pointer = true;
            framesSinceRelease0 = 0;
        }
        else if (didtoch0pointer) {//Небольшая задержка после окончания нажатия
            framesSinceRelease0++;
            pointer0.controllerOutput();
            int numberStepOutputAfterDidtoch = 5;
            if (framesSinceRelease0>=numberStepOutputAfterDidtoch) didtoch0pointer =false;
        }
        if (Gdx.input.isTouched(1)){
            pointer1.controllerOutput();
            didtoch1pointer = true;//задержка после окончания нажатия раотает в течении 5 кадров
            framesSinceRelease1 = 0;
        }
        else if (didtoch1pointer) {
            framesSinceRelease1++;
            pointer1.controllerOutput();
            int numberStepOutputAfterDidtoch = 5;
            if (framesSinceRelease1>=numberStepOutputAfterDidtoch) didtoch1pointer =false;
        }
        if (Gdx.input.isTouched(2)){
            pointer2.controllerOutput();
            didtoch2pointer = true;
            framesSinceRelease2 = 0;
        }
        else if (didtoch2pointer) {
            framesSinceRelease2++;
            pointer2.controllerOutput();
            int numberStepOutputAfterDidtoch = 5;
            if (framesSinceRelease2>=numberStepOutputAfterDidtoch) didtoch2pointer =false;
        }
        // Horizontal obstacles are resolved before vertical ones, and both velocities are applied
        // only at the end. Collision checks therefore use the position from the start of the
        // frame.
        velocityX = gravityAndObstruction.findAllObstructions(heroDrawer.yNow, heroDrawer.xNow, heroDrawer.weight, heroDrawer.hight, velocityX);
        if (!LevelScreen.staircaseNear) {
            // Hitting a ceiling cancels any jump held on all three channels, so the jump cannot
            // keep pushing upward.
            if (gravityAndObstruction.meetObstructionTop) {
                pointer0.setFalsPresJamp();
                pointer1.setFalsPresJamp();
                pointer2.setFalsPresJamp();
            }
            float velocityYBeforGravi = velocityY;
            velocityY = gravityAndObstruction.graviti(heroDrawer.yNow, heroDrawer.xNow, heroDrawer.weight, heroDrawer.hight, velocityY, pointer0.jampAndClimb || pointer1.jampAndClimb || pointer2.jampAndClimb);
            // The hero counts as falling unless gravity left the vertical velocity unchanged and
            // non-positive.
            if (velocityY == velocityYBeforGravi && !(velocityY > 0)) weFall = false;
            else weFall = true;
        } else {
            // Near a staircase gravity is off. The hero moves vertically only while up or down is
            // held, with a ceiling check, and stays still otherwise.
            if (pointer0.pressUp  || pointer0.pressDown || pointer1.pressUp || pointer1.pressDown || pointer2.pressUp || pointer2.pressDown) { //На лестнице: если нажато вверх или вниз - двигаемся с проверкой потолка, иначе стоим
                velocityY = gravityAndObstruction.boomWithTop(heroDrawer.yNow, heroDrawer.xNow, heroDrawer.weight, heroDrawer.hight, velocityY, false);
            } else velocityY = 0;
        }
        heroDrawer.xNow += velocityX;
        heroDrawer.yNow += velocityY;
    }
    float velocityX;//Скорость по X
    float velocityY;//Скорость по Y

    //передаем нажатие для перестановки кирпича
    void startBildBrick (int yTouch, int xTouch) {
        // A tap near the map edge indexes outside the map; it is ignored.
        try {
            heroBildBrick.startBildBrick(yTouch, xTouch);
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }

    //Функция обрабатывает предметы в клетке тайловой карты, где стоит герой
    private void searhThing() {
        //В блоке try catch тк героя может выбросить за границы массива с картой
        try {
            // Every test reads the map cell under the hero's centre, at y + height/2 and x +
            // width/2. Picked-up items are cleared to 0 so they trigger only once.
            if (BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2)][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)] == 36) {//молоток
                BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2)][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)] = 0;
                marioMeetHamer = true;
                heroDrawer.initSkinHero(KindHeroSkin.withHammer);
            }
            if (BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2)][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)] == 37) {//монетка
                ResoursLoader.coinSound.play(StartScreen.soundVol);
                BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2)][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)] = 0;
                numberCoin++;
            }
            if (BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2)][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)] == 38) {//портал на следующий уровень
                ResoursLoader.portalSound.play(StartScreen.soundVol);
                BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2)][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)] = 0;
                // Stores the next level number before the level change is requested, so it
                // persists even if the transition is interrupted.
                preferences.putInteger("level", BildMaps.nowLevel+1);
                preferences.flush();
                LevelScreen.numberLevel ++;
                callNextLevel = true;
            }
            // A save point costs 10 coins. It takes effect only when at least 10 are held and is
            // charged once per visit (saveTaken re-arms only off the sign), and the charge happens
            // before saving so the stored coin count already reflects it.
            if (BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2)][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)] == 39 && numberCoin >= 10 && !saveTaken) { //Точка сохранения, если есть 10 монет
                saveTaken = true;
                prefForSave.putInteger("saver1", LevelScreen.numberLevel);
                prefForSave.flush();
                numberCoin -= 10;
                saveHeroParametr(); //обычное сохранение
                saveHeroParametr(true); //отдельное сохранение
                EnemyAdministration.needSave = true;
                EnemyAdministration.needSaveForSave = true;

                // Door cells marked 40 in the row above the hero and its left and right neighbours
                // become 400 when the save is taken. Any neighbour outside the map is swallowed by
                // the catch below.
                if (BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2) - 1][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)] == 40) {//закрываем двери над героем
                    BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2) - 1][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)] = 400;
                }
                if (BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2) - 1][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2) + 1] == 40) {
                    BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2) - 1][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2) + 1] = 400;
                }
                if (BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2) - 1][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2) - 1] == 40) {
                    BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2) - 1][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2) - 1] = 400;
                }
            } else if (BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2)][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)] != 39) saveTaken = false;
            // Values 1000 to 1100 are red cube cells. The burn and its sound fire once on entry,
            // and the flag re-arms only after the hero leaves every such cell.
            if (BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2)][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)] >= 1000 && BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2)][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)] <= 1100) {//Красный куб
                if (startSoundBurnRedCub) {
                    burnRedCub(BildMaps.mapSpesial[BildMaps.YindexMap(heroDrawer.yNow + heroDrawer.hight / 2)][BildMaps.XindexMap(heroDrawer.xNow + heroDrawer.weight / 2)]);
                    ResoursLoader.soundBurnRedCub.play(StartScreen.soundVol);
                    startSoundBurnRedCub = false;
                }
            } else startSoundBurnRedCub = true;
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }

    public int getNumberCoin () {
        return numberCoin;
    }

    public boolean somtinTouch() {//нажата ли какая-либо кнопка в одном из каналов
        return pointer0.weTouchSomteinButtn || pointer1.weTouchSomteinButtn || pointer2.weTouchSomteinButtn;
    }

    private boolean weFall;//флаг показывающий что герой падает
    public boolean heroFall() {
        return weFall;
    }

    //нажата ли кнопка инструментов; при нажатии сохраняем параметры героя
    public boolean getPressTools() {
        if (pointer0.pressTols || pointer1.pressTols || pointer2.pressTols){
            saveHeroParametr();
            return true;
        }
        return false;
    }

    /**
     * Clears the whole store first, so no tile keys from a previous, larger map are left behind.
     * Tiles are written row by row under keys "0", "1", and so on. Brick 5 is stored as its
     * mapSpesial value + 5000, brick 13 as + 6000, an empty cell as its mapSpesial value, and any
     * other tile as itself.
     */
    public void saveHeroParametr(){
        preferences.clear();
        preferences.flush();
        preferences.putFloat("yNow", getYHero());
        preferences.putFloat("xNow", getXHero());
        preferences.putBoolean("watchSee", heroDrawer.seeLeft);
        preferences.putInteger("level", LevelScreen.numberLevel);
        preferences.putInteger("coin", numberCoin);
        int ind = 0;
        int rez;
        for (int y = 0; y< BildMaps.map.length; y++){
            for (int x = 0; x<BildMaps.map[0].length; x++){
                if (BildMaps.map[y][x] == 5) rez = BildMaps.mapSpesial[y][x]+5000;
                else if (BildMaps.map[y][x] == 13) rez = BildMaps.mapSpesial[y][x]+6000;
                else rez = BildMaps.map[y][x];
                if (BildMaps.map[y][x] == 0) rez = BildMaps.mapSpesial[y][x];
                preferences.putInteger(String.valueOf(ind), rez);
                ind++;
            }
        }
        preferences.flush();
        EnemyAdministration.needSave = true;
    }

    /**
     * Same layout as saveHeroParametr() but writes to the separate "Sa" store without clearing it.
     * That is safe only if the map size does not shrink between saves.
     */
    public void saveHeroParametr(boolean forSave){
        prefForSave.putFloat("yNow", getYHero());
        prefForSave.putFloat("xNow", getXHero());
        prefForSave.putBoolean("watchSee", heroDrawer.seeLeft);
        prefForSave.putInteger("level", LevelScreen.numberLevel);
        prefForSave.putInteger("coin", numberCoin);
        int ind = 0;
        int rez;
        for (int y = 0; y< BildMaps.map.length; y++){
            for (int x = 0; x<BildMaps.map[0].length; x++){
                if (BildMaps.map[y][x] == 5) rez = BildMaps.mapSpesial[y][x]+5000;
                else if (BildMaps.map[y][x] == 13) rez = BildMaps.mapSpesial[y][x]+6000;
                else rez = BildMaps.map[y][x];
                if (BildMaps.map[y][x] == 0) rez = BildMaps.mapSpesial[y][x];
                prefForSave.putInteger(String.valueOf(ind), rez);
                ind++;
            }
        }
        prefForSave.flush();
        EnemyAdministration.needSave = true;
    }



    /**
     * While dead, the hero drifts diagonally by kletkaWight/8 per frame. The death cry and music
     * stop run only once per death, because killSoundStart re-arms only while the hero is alive.
     */
    private void animDieHerro(){//Анимация падения героя после смерти
        if (kill) {
            if (killSoundStart) {
                ResoursLoader.ded_cry_herro.play(StartScreen.soundVol);
                ResoursLoader.fon1.stop();
                ResoursLoader.fon2.stop();
                killSoundStart = false;
                ResoursLoader.stepSound.stop();
            }
            velocityX = VELOSITI_DIE;
            velocityY = -VELOSITI_DIE;
            heroDrawer.xNow += velocityX;
            heroDrawer.yNow += velocityY;
        } else killSoundStart = true;
    }

    /**
     * Menu rows are bands of height Y_DELTA_STR starting at Y_START_STR, 0.37 of the screen wide.
     * Touches in the small gaps between bands give 0, which does nothing.
     */
    private void inputAfterKillHero(int yTouch, int xTouch) { //Определяем, на какую строку меню нажали после смерти героя
        int numStr = 0;
        if (xTouch >= StartScreen.X_START_STR && xTouch <= StartScreen.X_START_STR + Gdx.graphics.getWidth() * 0.37f && yTouch >=StartScreen.Y_START_STR && yTouch <=StartScreen.Y_START_STR + StartScreen.Y_DELTA_STR *0.7f) numStr = 1;
        if (xTouch >= StartScreen.X_START_STR && xTouch <= StartScreen.X_START_STR + Gdx.graphics.getWidth() * 0.37f && yTouch >=StartScreen.Y_START_STR + StartScreen.Y_DELTA_STR*0.73f && yTouch <=StartScreen.Y_START_STR + StartScreen.Y_DELTA_STR *1.77f) numStr = 2;
        if (xTouch >= StartScreen.X_START_STR && xTouch <= StartScreen.X_START_STR + Gdx.graphics.getWidth() * 0.37f && yTouch >=StartScreen.Y_START_STR + StartScreen.Y_DELTA_STR * 1.78f && yTouch <=StartScreen.Y_START_STR + StartScreen.Y_DELTA_STR *2.77f) numStr = 3;
        controlerAfterKillHero(numStr);
    }
    private void controlerAfterKillHero(int num) {

        // Row 1 reloads the level and row 2 returns to the main menu. Both clear kill so the death
        // animation stops.
        switch (num) {
            case 1:
                callReloadLevel = true;
                kill = false;
                break;
            case 2:
                callCallMainMenu = true;
                kill = false;
                break;
        }
    }



    /**
     * Each burnRedCubMap row holds a cube id, then y-from, y-to, x-from and x-to, all inclusive.
     * Only the first matching row is used.
     */
    private void burnRedCub(int num) {//сжигаем красный куб
        for (int y = 0; y < BildMaps.burnRedCubMap.length; y++) {
            if (BildMaps.burnRedCubMap[y][0] == num) {
                for (int yy = BildMaps.burnRedCubMap[y][1]; yy <= BildMaps.burnRedCubMap[y][2]; yy++) {
                    for (int x = BildMaps.burnRedCubMap[y][3]; x <= BildMaps.burnRedCubMap[y][4]; x++) {
                        // Removes bricks and selected bricks in the area and drops any pending
                        // brick selection, which could point into the cleared area.
                        if (BildMaps.map[yy][x] == 5 || BildMaps.map[yy][x] == 13 || BildMaps.map[yy][x] == 500 || BildMaps.map[yy][x] == 1300){ //Убираем кирпичи в области куба
                            BildMaps.map[yy][x] = 0;
                            heroBildBrick.setNotBild();
                        }
                    }
                }
                break;
            }
        }
    }

    enum KindHeroSkin {
        simpl,
        withHammer
    }
}
