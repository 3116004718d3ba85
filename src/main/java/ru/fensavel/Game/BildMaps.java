/*
 * Draws one level of a tile-based world each frame and turns map codes into game objects as they
 * come into view. The constructor loads a level through Maps and may overwrite the collision grid
 * from one of two preference stores. It then creates the hero and the enemy manager, fills the
 * sprite tables and sets a drawing window around the hero. Each bildMap call draws the background,
 * the main tiles and a separate layer of special codes. Inside the window it hands enemy codes to
 * EnemyAdministration and moves special codes into mapSpesial. Lookup methods pass each tile's
 * draw size through static fields that the same draw call reads.
 */
package ru.fensavel.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Date;

import ru.fensavel.Heroi.HeroAdministration;
import ru.fensavel.Level.Maps;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.Loader.TextLoader;

/**
 * Holds the grids, sprite tables and drawing window for one level; the three public static grids
 * are shared by every instance, so constructing a new BildMaps replaces them for all code that
 * reads them.
 */
public class BildMaps {
    /**
     * В BildMaps производиться отображения игрового мира.
     */
    //Основные
    private SpriteBatch batch;

    /**
     * Main grid of tile codes indexed [row][column]. Codes are rewritten while drawing: enemy
     * codes and hero markers become 0, cells covered by a wide tile become 200, and special codes
     * are moved out to mapSpesial.
     */
    public static int[][] map;
    /**
     * Taken straight from Maps.burnRedCub in the constructor.
     */
    public static int[][] burnRedCubMap; //Для дополнительной анимации
    /**
     * Same size as map; holds the codes drawn by bildSpetiolMap, either moved over from map or the
     * remainder of a 5000–5999 or 6000–6099 code.
     */
    public static int[][] mapSpesial; //Для спасительных элементов!
    /**
     * Background codes, each drawn from spriteMasiv3 at index code - 100.
     */
    private int[][] mapBackgraund;

    /**
     * Indexed directly by tile code, so entry 13 is the tile for code 13; used when the cell in
     * row y - 1 holds 0.
     */
    private Sprite[] spriteMasiv1;//Плитки ( текстуры ) поверхности, когда сверху пусто, есть null ( пустые ) места
    /**
     * Same layout as spriteMasiv1, used when the cell in row y - 1 holds any non-zero code.
     */
    private Sprite[] spriteMasiv2;//Плитки ( текстуры ) поверхности, когда сверху не пусто, есть null ( пустые ) места
    /**
     * Indexed by background code minus 100.
     */
    private Sprite[] spriteMasiv3;//Плитки ( текстуры ) фона, есть null ( пустые ) места

    /**
     * Gdx.graphics.getHeight() returns an int, so the division by 6 is integer division before the
     * float store: a 1000-pixel screen gives 166, not 166.67. As a static initializer it runs when
     * the class loads, so Gdx.graphics must exist by then.
     */
    public static float kletkaWight = Gdx.graphics.getHeight() / 6; //Вычисляем размер 1 плитки
    /**
     * Set to twice the cell size by findForShifrBackGround just before each background draw reads
     * it.
     */
    private static float background ; //Размер плитки фона

    /**
     * Also appended to the level title drawn by showLevel.
     */
    public static int nowLevel; //Переменная в которой находиться текущий уровень
    /**
     * Checked first by the constructor; loads the grid and hero position from the "Hero" store and
     * is reset to false after use, so it affects one construction only.
     */
    public static boolean loadWithSave;
    /**
     * Checked only when loadWithSave is false; does the same from the "Sa" store and is likewise
     * reset after use.
     */
    public static boolean loadWithSaveBeforSaveFor10Coin;
    public static boolean heroWasBorn; //Был ли уже создан герой

    /**
     * Built from saved coordinates in the save branches, or by initHero(true) from the 125 marker
     * in a new level.
     */
    public HeroAdministration hero;//Герой - Создаеться динамически
    /**
     * Receives enemy codes found inside the drawing window; it takes hero, so it is always built
     * after the hero.
     */
    public EnemyAdministration enemyAdministration;

    //Получаем преференцию
    private Preferences preferences;
    /**
     * Second save store, read only by the loadWithSaveBeforSaveFor10Coin branch.
     */
    private Preferences prefForSave;


    //Время для показа надписи Уровень N
    private Date startDate;
    /**
     * Milliseconds at construction; showLevel compares the current time with it to show the title
     * for 3 s.
     */
    private long startTime;
    private Date currentDate;
    private long currentTime;

    /**
     * Определение границ отрисовки, по дефолту видимая часть поля
     */
    private int xStart;
    /**
     * Inclusive cell bounds of the drawing window; bildMap and bildSpetiolMap index map and
     * mapSpesial with them directly, so they must stay inside the grid.
     */
    private int xEnd;
    private int yStart;
    private int yEnd;
    /**
     * Half-size of the window in cells: 8 on each side gives up to 17 columns, and yDel 5 gives up
     * to 11 rows.
     */
    private final int xDel = 8; //Границы в плитках для рисовки
    private final int yDel = 5 ;


    /**
     * Говорит когда выполнять отрисовку границ
     */
    private boolean festShow;

    /**
     * Конструктор BildMaps
     *
     * @param batch  - батч из ядра
     * @param numMap - цифра карты
     */
    public BildMaps(SpriteBatch batch, int numMap){
        this.batch = batch;
        // Maps fills mapLogick, mapBackgraund and burnRedCub for numMap; the fields below refer to
        // those same arrays.
        Maps maps = new Maps(); //Создаем обьект класа с настройками Игрового поля

        nowLevel = numMap; //Сохраняем в переменную текущий уровень
        maps.loadMap(numMap);//Аргумент - цифра карты которую нужно подгрузить

        //Во время отрисовки границ
        festShow = true;

        //Cоздаем объект , для чтения настроек
        preferences = Gdx.app.getPreferences("Hero");
        prefForSave = Gdx.app.getPreferences("Sa");

        mapBackgraund = maps.mapBackgraund; //задний план
        burnRedCubMap = maps.burnRedCub; //кубы которые взрываются
        // In both save branches map takes the level grid for its dimensions and is then
        // overwritten cell by cell from preferences, so the saved grid must match the level's
        // size.
        if (loadWithSave){//Если загружаем сохранение !
            map = maps.mapLogick; //Заносим в основоной массив игровую коллизию (парсить не нужно)
            //Чтение сохранений из преференцый
            readMapsInSave();
            // Allocated only once map is set; assumes at least one row, since map[0] is read.
            mapSpesial = new int[map.length][map[0].length];
            // Если нужно загрузить позицию с сохранения!
            hero = new HeroAdministration(preferences.getFloat("yNow"), preferences.getFloat("xNow"), batch);
            // The hero already exists here, so initHero(false) only clears every 125 marker left
            // in the saved grid.
            initHero(false); //Убираем отметку героя с карты
            heroWasBorn = true;
            //init enemy
            enemyAdministration = new EnemyAdministration(batch,this , hero);
            enemyAdministration.loadEnemy(); //Чтение данных об обьектах
            loadWithSave = false;
        }else if(loadWithSaveBeforSaveFor10Coin){ //Загрузка из сохранения prefForSave
            map = maps.mapLogick; //Заносим в основоной массив игровую коллизию (парсить не нужно)
            //Чтение сохранений из преференцый
            readMapsInSave(true);
            mapSpesial = new int[map.length][map[0].length];
            // Если нужно загрузить позицию с сохранения!
            hero = new HeroAdministration(prefForSave.getFloat("yNow"), prefForSave.getFloat("xNow"), batch);
            initHero(false); //Убираем отметку героя с карты
            heroWasBorn = true;
            //init enemy
            enemyAdministration = new EnemyAdministration(batch,this , hero);
            enemyAdministration.loadEnemy(true); //Чтение данных об обьектах
            loadWithSaveBeforSaveFor10Coin = false;
        }else {
            map = maps.mapLogick; //Заносим в основоной массив игровую коллизию (парсить не нужно)

            //Задаем размер массива для спасительных элементов
            mapSpesial = new int[map.length][map[0].length];

            // Creates the hero from the first 125 cell in row order and clears that cell;
            // enemyAdministration must follow because it takes the hero.
            initHero(true); //Создание основного героя
            enemyAdministration = new EnemyAdministration(batch,this , hero);
        }

        // Captures the current ResoursLoader sprite fields into the tables; must run before the
        // first bildMap.
        loadMasiv(); //создаем массивы плиток ( спрайтов )

        //Выполняем поиск и задаем границы отрисовки
        searchHero();

        //Для отрисовки "НАЗВАНИЯ УРОВНЯ" на экране
        startDate = new Date();
        startTime = startDate.getTime();
    }

    /**
     * Expects batch to be between begin and end, as SpriteBatch.draw requires; delta is passed to
     * getKeyFrame as the animation time. Order per frame: background, main tiles, window update,
     * special layer, title.
     */
    public void bildMap(float delta){

        //Рисуем фон
        bildBackGround(yStart,yEnd, xStart,xEnd);

        // Only cells inside the window are visited, so enemy creation and code moves happen only
        // as the window reaches them.
        for (int yk = yStart; yk <= yEnd ; yk++) {
            for (int xk = xStart; xk <= xEnd ; xk++) {
                // Помощник инициализации Чудовищ ( Monster)
                helperForInitCharacter(map[yk][xk], yk, xk);
                // Перенос особых шифров в массив mapSpesial
                helpForLoadMap(yk, xk);
                //Для анимации в игровом мире
                if(map[yk][xk] == 500 || map[yk][xk] == 1300){//Анимация пинг бриками
                    batch.draw(findAnimInMap(map[yk][xk]).getKeyFrame(delta), pointX(xk), pointY(yk),
                            spriteWidth, spriteHeight);
                    continue; //Переходим к следующей итерации цикла for
                }else if( (map[yk][xk] == 35 || map[yk][xk] == 36|| map[yk][xk] == 37 || map[yk][xk] == 38 ||
                        map[yk][xk] == 39 || map[yk][xk] == 40 || map[yk][xk] == 400||
                        map[yk][xk] >= 1000 && map[yk][xk] <= 1100)){
                    //Для сбора спасительных атрибутов ! Спасительные  ЭЛЕМЕНТЫ !
                    mapSpesial[yk][xk] = map[yk][xk];//Переносим в другой массив шифр
                    map [yk][xk] = 0; // И убираем из этого
                    continue;// Переходим на следующию итерацию цикла
                }
                // 0 is empty, 200 a cell covered by a wider tile to its left, 125 the hero marker;
                // any other code goes through findForShifr, which sets the size fields before the
                // draw reads them.
                if(map[yk][xk] != 0 && map[yk][xk] != 200 && map[yk][xk] != 125) //по дефолту 0
                    batch.draw(findForShifr(map[yk][xk], yk, xk), pointX(xk),pointY(yk), spriteWidth, spriteHeight);
            }
        }

        //Увеличиваем границы типо Viewport
        changeBoundVisualMap();

        // Runs after changeBoundVisualMap, so it can use a newer window than the main layer used
        // this frame.
        bildSpetiolMap(delta, yStart, yEnd, xStart, xEnd); //Спасительные элементы
        //Отрисовываем название сцены
        showLevel();
    }

    /**Переносит шифры 5000-5999 и 6000-6099 в массив mapSpesial
     * @param yk - индекс У
     * @param xk - индекс Х */
    private void helpForLoadMap(int yk, int xk){
        // Example: 5037 stores 37 in mapSpesial, later drawn with ResoursLoader.coinGold, and
        // leaves code 5, a one-cell tile, in map for this same pass to draw.
        if( (map[yk][xk] >= 5000) && ( map[yk][xk] < 6000))
        { //Записываем его в спесиал массив
            mapSpesial[yk][xk] = map[yk][xk]- 5000;
            //Записываем в основной - шифр 5
            map[yk][xk] = 5;
        }

        // Example: 6038 stores 38, drawn with ResoursLoader.portalExit, and leaves 13, a
        // two-cell-wide tile. Codes below 6000 were already rewritten to 5 above, so both blocks
        // never fire for one cell.
        if( (map[yk][xk] >= 6000) && ( map[yk][xk] < 6100))
        { //Записываем его в спесиал массив
            mapSpesial[yk][xk] = map[yk][xk]- 6000;
            //Записываем в основной - шифр 13
            map[yk][xk] = 13;
        }
    }

    //Поиск текстуры по шифру
    private static float spriteWidth;
    private static float spriteHeight;
    /**
     * Picks the sprite for a main-grid code and sets the draw size: 1–9 and 31–34 are one cell,
     * 11–15 two cells, 21–25 three cells, anything else draws brickSpecial_box at one cell.
     * spriteMasiv1 is chosen only when every covered cell has 0 in row y - 1.
     */
    private Sprite findForShifr(int shifr, int y , int x){
        Sprite tempSprite ;
        switch (shifr){
            //case 0 - по дефолту в БЛОКАХ - пусто
            case 31:
            // 31 shares this branch only for its size; the sprite still comes from index shifr, so
            // 31 draws spriteMasiv1[31] or spriteMasiv2[31], not the code-1 tile.
            case 1:  tempSprite = whatUpKletka(y,x)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = spriteHeight =  kletkaWight;
                break;
            case 32:
            case 3:  tempSprite = whatUpKletka(y,x)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = spriteHeight =  kletkaWight;
                break;
            case 33:
            case 5:  tempSprite = whatUpKletka(y,x)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = spriteHeight =  kletkaWight;
                break;
            case 34:
            case 7:  tempSprite = whatUpKletka(y,x)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = spriteHeight =  kletkaWight;
                break;
            case 9:  tempSprite = whatUpKletka(y,x)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = spriteHeight =  kletkaWight;
                break;
            case 11: tempSprite = whatUpKletka(y,x)&& whatUpKletka(y,x+1)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = 2*kletkaWight;
                spriteHeight = kletkaWight;
                // Marks the right neighbour 200 so the main loop skips it instead of drawing
                // another tile there; at the last column the exception is swallowed and nothing is
                // marked.
                try {map[y][x+1] = 200;}catch (ArrayIndexOutOfBoundsException e){}
                break;
            case 12: tempSprite = whatUpKletka(y,x)&& whatUpKletka(y,x+1)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = 2*kletkaWight;
                spriteHeight = kletkaWight;
                try {map[y][x+1] = 200;}catch (ArrayIndexOutOfBoundsException e){}
                break;
            case 13: tempSprite = whatUpKletka(y,x)&& whatUpKletka(y,x+1)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = 2*kletkaWight;
                spriteHeight = kletkaWight;
                try {map[y][x+1] = 200;}catch (ArrayIndexOutOfBoundsException e){}
                break;
            case 14: tempSprite = whatUpKletka(y,x)&& whatUpKletka(y,x+1)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = 2*kletkaWight;
                spriteHeight = kletkaWight;
                try {map[y][x+1] = 200;}catch (ArrayIndexOutOfBoundsException e){}
                break;
            case 15: tempSprite = whatUpKletka(y,x)&& whatUpKletka(y,x+1)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = 2*kletkaWight;
                spriteHeight = kletkaWight;
                try {map[y][x+1] = 200;}catch (ArrayIndexOutOfBoundsException e){}
                break;
            case 21: tempSprite = whatUpKletka(y,x)&& whatUpKletka(y,x+1)&& whatUpKletka(y,x+2)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = 3*kletkaWight;
                spriteHeight = kletkaWight;
                try {
                    // Covered cells are marked only when all three hold the same code: 21,21,21
                    // becomes 21,200,200, while 21,21,0 is left as is and each 21 draws its own
                    // three-wide tile.
                    if(map[y][x+1] ==  map[y][x+2] && map[y][x+2] == map[y][x]) map[y][x+1] = map[y][x+2] = 200;
                }catch (ArrayIndexOutOfBoundsException e){}
                break;
            case 22: tempSprite = whatUpKletka(y,x)&& whatUpKletka(y,x+1)&& whatUpKletka(y,x+2)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = 3*kletkaWight;
                spriteHeight = kletkaWight;
                try {if(map[y][x+1] ==  map[y][x+2] && map[y][x+2] == map[y][x]) map[y][x+1] = map[y][x+2] = 200; }catch (ArrayIndexOutOfBoundsException e){}
                break;
            case 23: tempSprite = whatUpKletka(y,x)&& whatUpKletka(y,x+1)&& whatUpKletka(y,x+2)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = 3*kletkaWight;
                spriteHeight = kletkaWight;
                try {if(map[y][x+1] ==  map[y][x+2] && map[y][x+2] == map[y][x]) map[y][x+1] = map[y][x+2] = 200;}catch (ArrayIndexOutOfBoundsException e){}
                break;
            case 24: tempSprite = whatUpKletka(y,x)&& whatUpKletka(y,x+1)&& whatUpKletka(y,x+2)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = 3*kletkaWight;
                spriteHeight = kletkaWight;
                try {if(map[y][x+1] ==  map[y][x+2] && map[y][x+2] == map[y][x]) map[y][x+1] = map[y][x+2] = 200;}catch (ArrayIndexOutOfBoundsException e){}
                break;
            case 25: tempSprite = whatUpKletka(y,x)&& whatUpKletka(y,x+1)&& whatUpKletka(y,x+2)? spriteMasiv1[shifr] : spriteMasiv2[shifr];
                spriteWidth = 3*kletkaWight;
                spriteHeight = kletkaWight;
                try {if(map[y][x+1] ==  map[y][x+2] && map[y][x+2] == map[y][x]) map[y][x+1] = map[y][x+2] = 200;}catch (ArrayIndexOutOfBoundsException e){}
                break;
            default:
                spriteWidth = spriteHeight =  kletkaWight;
                tempSprite =ResoursLoader.brickSpecial_box; break;
        }
        return  tempSprite;
    }

    //Пуста ли клетка над данной
    private static boolean whatUpKletka(int y, int x ){
        boolean up = false;
        try{
            if(map[y-1][x] == 0)up= true;
        }catch (Exception e){}
        return  up;
    }

    /**Для отрисовки плиток с анимацией в виде 2 и более кадров*/
    private Animation<TextureRegion> findAnimInMap(int shifr){
        Animation<TextureRegion> tmpAnim;
        switch (shifr){
            case 500:
                spriteWidth = spriteHeight = kletkaWight;
                tmpAnim = ResoursLoader.pingBrickKv;
                break;
            case 1300:
                spriteWidth = 2 * kletkaWight;
                spriteHeight = kletkaWight;
                tmpAnim =  ResoursLoader.pingBrickKvTwo;
                break;
            default:
                tmpAnim =  ResoursLoader.coinGold;
                break;
        }
        return tmpAnim;
    }


    //Возвращает координату по Х в кратном размере блока
    public static float pointX(int nom){
        // With kletkaWight 180 (a 1080-pixel-high screen), index 3 gives 540.
        return nom * kletkaWight ;
    }

    //Возвращает координату по У в кратном размере блока
    public static float pointY(int nom){
        // Same scale as pointX, since cells are square.
        return nom * kletkaWight ;
    }

    //Вернуть индекс поля по Х
    public static int XindexMap(float x){
        // Inverse of pointX with truncation: at cell size 180, 539.9 gives 2 and 540 gives 3;
        // values between -180 and 0 also give 0 because the cast truncates toward zero.
        return (int)(x / kletkaWight);
    }

    //Вернуть индекс поля по У
    public static int YindexMap(float y){
        // Inverse of pointY, truncating the same way.
        return (int)(y / kletkaWight);
    }

    //Поиск монстров на карте и инициализация их для игравого мира
    private void helperForInitCharacter(int shifr, int y, int x){
        // Codes 116–119 and 1119 go to enemyAdministration.action with the cell's pixel position
        // (y first) and the code, and the cell is then cleared so it is not handed over again.
        switch (shifr){
            case 116:
            case 117:
            case 118:
            case 119:
            case 1119:
                enemyAdministration.action(pointY(y), pointX(x), map[y][x]);
                map[y][x] = 0;
                break;
            default: break;
        }
    }


    /**
     * Parameters shadow the window fields. When all four are 0, the whole background grid is drawn
     * instead. Cells outside mapBackgraund are skipped by the catch, so the window may exceed it.
     */
    private void bildBackGround(int yStart, int yEnd,int xStart, int xEnd){
        if(yStart == yEnd && xStart == xEnd && yStart == 0 && xStart == 0){
            yStart = xStart = 0;
            yEnd = mapBackgraund.length -1;
            xEnd = mapBackgraund[0].length - 1;
        }

        for (int yk = yStart; yk <= yEnd ; yk++) {
            for (int xk = xStart; xk <= xEnd ; xk++) {
                try {if(mapBackgraund[yk][xk] != 0)
                    batch.draw(findForShifrBackGround(mapBackgraund[yk][xk]), pointX(xk),pointY(yk), background, background);
                }catch (ArrayIndexOutOfBoundsException e){}
            }
        }
    }

    private Sprite findForShifrBackGround(int obj){
        Sprite thisSin ;
        // Each background tile is drawn two cells wide and high at its own cell position.
        background = 2 * kletkaWight;
        try{
            // Code 109 gives index 9 (dirt); codes below 100 or past the table end throw and fall
            // back to index 0.
            thisSin = spriteMasiv3[obj-100];
        }catch (Exception e){
            thisSin = spriteMasiv3[0];
        }
        return  thisSin;
    }

    /**
     * Draws mapSpesial over the main layer at one-cell size: 37, 38, 400 and 1000–1100 as
     * animations, any other non-zero code as a still sprite.
     */
    private void bildSpetiolMap(float delta, int yStart, int yEnd,int xStart, int xEnd){
        for (int yk = yStart; yk <= yEnd ; yk++) {
            for (int xk = xStart; xk <= xEnd ; xk++) {
                //Первыми проверяем те то которое с анимацией отображения
                if(mapSpesial[yk][xk] == 37 ||mapSpesial[yk][xk] == 38 || mapSpesial[yk][xk] == 400
                        || mapSpesial[yk][xk] >= 1000 && mapSpesial[yk][xk] <= 1100 )
                    batch.draw(findForShifrSpeshialAnim(mapSpesial[yk][xk]).getKeyFrame(delta), pointX(xk),pointY(yk), kletkaWight, kletkaWight);
                else  if(mapSpesial[yk][xk] != 0) //по дефолту 0
                    batch.draw(findForShifrSpeshial(mapSpesial[yk][xk]), pointX(xk),pointY(yk), kletkaWight, kletkaWight);

            }
        }
    }

    /**
     * Still sprites exist only for codes 35, 36, 39 and 40; other codes return null.
     */
    private Sprite findForShifrSpeshial(int i){
        Sprite tmp = null;
        switch (i){
            case 35: tmp = ResoursLoader.staircase; break;
            case 36:  tmp = ResoursLoader.hummer; break;
            case 39:  tmp = ResoursLoader.signSave; break;
            case 40: tmp = ResoursLoader.torch3; break;
        }
        return  tmp;

    }

    /**
     * Every code in 1000–1100 shares one animation, signBurnRedCub.
     */
    private Animation<TextureRegion> findForShifrSpeshialAnim(int i){
        Animation<TextureRegion> tmp = null;
        switch (i) {
            case 37:
                tmp = ResoursLoader.coinGold;
                break;
            case 38:
                tmp = ResoursLoader.portalExit;
                break;
            case 400:
                tmp = ResoursLoader.torchBurn;
                break;
            default://Красный куб и его анимация
                if(i >= 1000 && i <= 1100)
                    tmp = ResoursLoader.signBurnRedCub;
                break;
        }
        return tmp;
    }


    /**
     * Tables are indexed by code, so the null entries keep each sprite at the index equal to its
     * code; inserting or removing an entry shifts every later code.
     */
    @SuppressWarnings("ConstantConditions")
    private void loadMasiv() {
        spriteMasiv1 = new Sprite[] {
                null,
                ResoursLoader.brickBlue_kv_a,
                null,
                ResoursLoader.brickGreen_kv_a,
                null,
                ResoursLoader.brickRed_kv_a,
                null,
                ResoursLoader.brickWhite_kv_a,
                null,
                ResoursLoader.brickYellow_kv_a,
                null,

                ResoursLoader.brickBlue_kv_two_a,
                ResoursLoader.brickGreen_kv_two_a,
                ResoursLoader.brickRed_kv_two_a,
                ResoursLoader.brickWhite_kv_two_a,
                ResoursLoader.brickYellow_kv_two_a,

                null,
                null,
                null,
                null,
                null,

                ResoursLoader.brickBlue_kv_three_a,
                ResoursLoader.brickGreen_kv_tree_a,
                ResoursLoader.brickRed_kv_tree_a,
                ResoursLoader.brickWhite_kv_tree_a,
                ResoursLoader.brickYellow_kv_tree_a,

                null,
                null,
                null,
                null,
                null,

                ResoursLoader.brickSpecial_eath,
                ResoursLoader.brickSpecial_box,
                ResoursLoader.brickSpecial_you,
                ResoursLoader.brickSpecial_smail
        };

        // Must keep the same index layout as spriteMasiv1, since findForShifr picks between the
        // two with the same index.
        spriteMasiv2 = new Sprite[] {
                null,
                ResoursLoader.brickBlue_kv_b,
                null,
                ResoursLoader.brickGreen_kv_b,
                null,
                ResoursLoader.brickRed_kv_b,
                null,
                ResoursLoader.brickWhite_kv_b,
                null,
                ResoursLoader.brickYellow_kv_b,
                null,

                ResoursLoader.brickBlue_kv_two_b,
                ResoursLoader.brickGreen_kv_two_b,
                ResoursLoader.brickRed_kv_two_b,
                ResoursLoader.brickWhite_kv_two_b,
                ResoursLoader.brickYellow_kv_two_b,

                null,
                null,
                null,
                null,
                null,

                ResoursLoader.brickBlue_kv_three_b,
                ResoursLoader.brickGreen_kv_tree_b,
                ResoursLoader.brickRed_kv_tree_b,
                ResoursLoader.brickWhite_kv_tree_b,
                ResoursLoader.brickYellow_kv_tree_b,

                null,
                null,
                null,
                null,
                null,

                ResoursLoader.brickSpecial_eath_b,
                ResoursLoader.brickSpecial_box_b,
                ResoursLoader.brickSpecial_you_b,
                ResoursLoader.brickSpecial_smail_b
        };

        //Задаем массив плиток фона
        spriteMasiv3 = new Sprite[]{
                ResoursLoader.brick_grey,
                ResoursLoader.brick_red,
                ResoursLoader.cactus_inside,
                ResoursLoader.cactus_side,
                ResoursLoader.cactus_top,
                ResoursLoader.cotton_blue,
                ResoursLoader.cotton_green,
                ResoursLoader.cotton_red,
                ResoursLoader.cotton_tan,
                ResoursLoader.dirt,
                null,
                null,
                null,
                null,
                null,
                ResoursLoader.grass_brown,
                ResoursLoader.grass_tan,
                ResoursLoader.grass_top,
                ResoursLoader.grass1,
                ResoursLoader.grass2,
                ResoursLoader.grass3,
                ResoursLoader.grass4,
                ResoursLoader.gravel_dirt,
                ResoursLoader.gravel_stone,
                ResoursLoader.greysand,
                ResoursLoader.greystone,
                ResoursLoader.greystone_ruby,
                ResoursLoader.greystone_ruby_alt,
                null,
                ResoursLoader.ice,
                ResoursLoader.lava,
                ResoursLoader.leaves_orange_transparent,
                ResoursLoader.mushroom_brown,
                ResoursLoader.mushroom_red,
                ResoursLoader.mushroom_tan,
                ResoursLoader.oven,
                ResoursLoader.redsand,
                ResoursLoader.redstone,
                ResoursLoader.redstone_emerald,
                ResoursLoader.redstone_emerald_alt,
                null,
                ResoursLoader.rock,
                ResoursLoader.rock_moss,
                ResoursLoader.sand,
                ResoursLoader.snow,
                ResoursLoader.stone,
                ResoursLoader.stone_browniron,
                ResoursLoader.stone_browniron_alt,
                ResoursLoader.track_corner,
                ResoursLoader.trunk_side,
                ResoursLoader.trunk_top,
                ResoursLoader.trunk_white_side,
                ResoursLoader.trunk_white_top,
                ResoursLoader.water,
                ResoursLoader.wheat_stage1,
                ResoursLoader.wheat_stage2,
                ResoursLoader.wheat_stage3,
                ResoursLoader.wheat_stage4,
                ResoursLoader.wood,
                ResoursLoader.wood_red
        };
    }

    //Поиск где на карте находиться Главный герой и задание границ отрисовки вокруг игрока
    private void  searchHero() {
        // Scans the whole grid; if several 125 cells exist, the last in row order wins. The
        // constructor calls this after initHero has cleared the marker, so the stored yNow and
        // xNow are used unless a second 125 remains. festShow then recomputes the window from the
        // live hero on the first frame.
        int x = 0;
        int y = x;
        boolean suesesHero = false;
        for (int yk = 0; yk < map.length ; yk++) { //Перебираем игровую коллизю
            for (int xk = 0; xk < map[0].length ; xk++) {
                if(map[yk][xk] == 125) {//Ищем героя
                    y = yk;
                    x = xk;
                    suesesHero = true;
                }
            }
        }
        // Here the saved pixel position is turned into cell indices.
        if(!suesesHero){ //Если не удалось получить позицию героя с основной коллизии
            y =  YindexMap(HeroAdministration.preferences.getFloat("yNow"));
            x =  XindexMap(HeroAdministration.preferences.getFloat("xNow"));
        }
        // Example: hero at column 3, row 20 in a 40-column, 30-row grid gives columns 0..11 and
        // rows 15..25 after clamping.
        xStart = x - xDel;
        xEnd = x + xDel;
        yStart = y - yDel;
        yEnd = y + yDel;

        // Lower bounds are only raised and upper bounds only lowered, so a grid smaller than the
        // window is shown in full.
        xStart = (xStart < 0) ? 0 : xStart;
        xEnd = (xEnd >= map[0].length) ? map[0].length - 1 : xEnd;
        yEnd = (yEnd >= map.length) ? map.length - 1 : yEnd;
        yStart = (yStart >= 0) ? yStart : 0;
    }

    /**Увеличиваем границы отрисовки типо так виюпорт по игроку
     * Пока hero живет*/
    private void changeBoundVisualMap(){
        // The window moves only on frames where the hero touches something, is falling, or on the
        // first frame (festShow); while HeroAdministration.kill is set it stays put. Bounds come
        // from the hero's pixel position, clamped as in searchHero.
        if(hero.somtinTouch() || hero.heroFall() || festShow){
            if(!HeroAdministration.kill){
                int x = XindexMap(hero.getXHero());
                int y = YindexMap(hero.getYHero());
                xStart = x - xDel;
                xEnd = x + xDel;
                yStart = y - yDel;
                yEnd = y + yDel;

                xStart = (xStart < 0) ? 0 : xStart;
                xEnd = (xEnd >= map[0].length) ? map[0].length - 1 : xEnd;
                yEnd = (yEnd >= map.length) ? map.length - 1 : yEnd;
                yStart = (yStart >= 0) ? yStart : 0;
                // Cleared only after an update, so if the hero is already killed on the first
                // frame festShow stays true.
                festShow = false;
            }
        }
    }


    /**
     * Reads the grid from the "Hero" store in row-major order under keys "0", "1", and so on: cell
     * (y, x) uses key y * width + x, so row 2, column 3 of a 50-wide grid is key "103". Missing
     * keys read as 0, the libGDX default for getInteger.
     */
    private void readMapsInSave() {
        int z = 0;
        for (int y = 0; y < map.length; y++)
            for (int x = 0; x < map[0].length; x++) {
                map[y][x] = preferences.getInteger(String.valueOf(z));
                z++;
            }
    }

    /**
     * Same layout as the other overload but reads the "Sa" store; the boolean argument only
     * selects this overload.
     */
    private void readMapsInSave(boolean perenos) {
        int z = 0;
        for (int y = 0; y < map.length; y++)
            for (int x = 0; x < map[0].length; x++) {
                map[y][x] = prefForSave.getInteger(String.valueOf(z));
                z++;
            }
    }

    /**
     * With createHero true, the first 125 in row order becomes the hero at its pixel position, is
     * cleared, and the method returns, leaving any later 125 in place; with false, every 125 is
     * cleared and hero is not touched.
     */
    private void initHero( boolean createHero){ //Создаем героя или только убираем его отметку с карты
        for (int y = 0; y < map.length; y++){
            for (int x = 0; x < map[0].length; x++) {
                switch (map[y][x]){
                    case 125: // Получаем позицию героя
                        if(createHero){
                            hero = new HeroAdministration(pointY(y), pointX(x), batch);
                            map[y][x] = 0;
                            heroWasBorn = true;
                            return;
                        }
                        else
                            map[y][x] = 0;
                }
            }
        }
    }

    //Показываем надпись типо УРОВЕНЬ НОМЕР
    private void showLevel(){
        // Draws TextLoader.stroka14 followed by nowLevel for the first 3000 ms after construction,
        // at the hero's x and one cell lower in y.
        currentDate = new Date();
        currentTime = currentDate.getTime();

        if(currentTime - startTime <= 3000) //Если время на показ прошло - то ничего не рисуем
            ResoursLoader.festFontForStrok.draw(batch, TextLoader.stroka14 + nowLevel, hero.getXHero() , hero.getYHero() - kletkaWight);
    }


}
